/*
 * Reads an ID from the bound service through IdReader.call, with transaction 1 and no argument.
 */
package idservice;

import android.os.IBinder;
import android.os.RemoteException;

public final class ZuiIdListener implements IdReader {
    @Override
    public String read(IBinder binder) throws RemoteException {
        return IdReader.call(binder, "com.zui.deviceidservice.IDeviceidInterface", 1, null);
    }
}
