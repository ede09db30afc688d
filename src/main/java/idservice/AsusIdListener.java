/*
 * Reads an ID from the bound service through IdReader.call, using transaction 3 and no argument.
 */
package idservice;

import android.os.IBinder;
import android.os.RemoteException;

public final class AsusIdListener implements IdReader {
    @Override
    public String read(IBinder binder) throws RemoteException {
        return IdReader.call(binder, "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3, null);
    }
}
