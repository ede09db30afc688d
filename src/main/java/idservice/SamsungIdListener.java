/*
 * Reads an ID from the bound service through IdReader.call, using transaction 1 and no argument.
 */
package idservice;

import android.os.IBinder;
import android.os.RemoteException;

public final class SamsungIdListener implements IdReader {
    @Override
    public String read(IBinder binder) throws RemoteException {
        return IdReader.call(binder, "com.samsung.android.deviceidservice.IDeviceIdService", 1, null);
    }
}
