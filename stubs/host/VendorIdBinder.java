// Plain stand-in for a phone vendor's ID service, a part of the device: answers the ID transaction
// of its interface with the ID it is given.
package host;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VendorIdBinder extends Binder {
    private final String descriptor;
    private final int code;
    private final String id;

    public VendorIdBinder(String descriptor, int code, String id) {
        this.descriptor = descriptor;
        this.code = code;
        this.id = id;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != this.code) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        reply.writeNoException();
        reply.writeString(id);
        return true;
    }
}
