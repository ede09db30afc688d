package idservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Reads the ID from a vendor service's binder. */
public interface IdReader {
    String read(IBinder binder) throws RemoteException;

    /** Calls the ID transaction of the interface, with an optional string argument, and reads the string it answers. */
    static String call(IBinder binder, String descriptor, int code, String argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (argument != null) {
                data.writeString(argument);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
