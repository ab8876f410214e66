/*
 * Wraps a remote IBinder as an UnusedAppRestrictionsCallback, and asBinder hands that same binder
 * back to callers.
 */
package app.obtator.binder;

import android.os.IBinder;

public class BinderProxy implements UnusedAppRestrictionsCallback {
    public IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }
}
