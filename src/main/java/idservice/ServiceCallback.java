package idservice;

import android.os.IBinder;
import android.os.RemoteException;

import deviceid.OaidProvider;

/** Reads Coolpad's ID, which the service gives for the app's package name. */
public final class ServiceCallback implements IdReader {
    private final OaidProvider provider;

    public ServiceCallback(OaidProvider provider) {
        this.provider = provider;
    }

    @Override
    public String read(IBinder binder) throws RemoteException {
        return IdReader.call(binder, "com.coolpad.deviceidsupport.IDeviceIdManager", 2, provider.context.getPackageName());
    }
}
