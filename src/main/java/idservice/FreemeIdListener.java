/*
 * Reads an ID from the bound service through IdReader.call, with transaction 3 and no argument.
 */
package idservice;

import android.os.IBinder;
import android.os.RemoteException;

public final class FreemeIdListener implements IdReader {
    @Override
    public String read(IBinder binder) throws RemoteException {
        return IdReader.call(binder, "com.android.creator.IdsSupplier", 3, null);
    }
}
