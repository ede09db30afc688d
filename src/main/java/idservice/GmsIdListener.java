/*
 * Reads the advertising identifier from the bound service through IdReader.call, using transaction
 * 1 and no argument.
 */
package idservice;

import android.os.IBinder;
import android.os.RemoteException;

public final class GmsIdListener implements IdReader {
    @Override
    public String read(IBinder binder) throws RemoteException {
        return IdReader.call(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", 1, null);
    }
}
