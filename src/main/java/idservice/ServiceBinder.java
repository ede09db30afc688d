/*
 * Binds a service with BIND_AUTO_CREATE and, in onServiceConnected, reads an ID with the given
 * reader and then unbinds. A null or empty ID, an exception during the read, a refused bind or a
 * SecurityException all end in onIdFailed.
 */
package idservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import oaid.IdCallback;

public final class ServiceBinder {
    /** Binds the service and, once connected, reads the ID with the reader and unbinds. */
    public static void bind(Context context, Intent intent, IdCallback callback, IdReader reader) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    String id = reader.read(binder);
                    if (id == null || id.isEmpty()) {
                        callback.onIdFailed();
                    } else {
                        callback.onIdReceived(id);
                    }
                } catch (Exception e) {
                    callback.onIdFailed();
                } finally {
                    // Unbinding in finally releases the connection whether the read worked or
                    // threw.
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            // bindService returns false when no service matches the intent, and onServiceConnected
            // then never runs.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            callback.onIdFailed();
        }
    }
}
