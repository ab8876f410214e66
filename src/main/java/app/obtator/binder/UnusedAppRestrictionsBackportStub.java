/*
 * Receives binder calls for the unused app restrictions backport service and passes each callback
 * it is sent on to the service. The constructor registers this binder as the local interface under
 * the service descriptor, so callers in the same process can get it through queryLocalInterface.
 * onTransact answers the descriptor query itself and leaves unknown codes to Binder. For code 1 it
 * reads a callback binder, turns it into a callback object, wraps it and hands it to the enclosing
 * service.
 */
package app.obtator.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService$a;

import app.config2.e_2;

public abstract class UnusedAppRestrictionsBackportStub extends Binder implements IInterface {
    public UnusedAppRestrictionsBackportStub() {
        attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // 1598968902 is the interface descriptor transaction
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            return true;
        }
        // enforceInterface throws SecurityException when the caller wrote a different descriptor,
        // so nothing below runs for a mismatched call.
        data.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        IBinder strongBinder = data.readStrongBinder();
        UnusedAppRestrictionsCallback unusedAppRestrictionsCallback = null;
        // A null binder leaves the callback null, so nothing is passed on, yet the call still
        // returns true.
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            // A callback object living in this process is used directly; a remote binder, or a
            // local object of another type, is wrapped in a BinderProxy.
            unusedAppRestrictionsCallback = (queryLocalInterface == null || !(queryLocalInterface instanceof UnusedAppRestrictionsCallback)) ? new BinderProxy(strongBinder) : (UnusedAppRestrictionsCallback) queryLocalInterface;
        }
        // Code 1 needs this instance to be the service's inner stub type, or this cast throws
        // ClassCastException.
        UnusedAppRestrictionsBackportService$a serviceStub = (UnusedAppRestrictionsBackportService$a) this;
        if (unusedAppRestrictionsCallback != null) {
            e_2 callbackWrapper = new e_2(unusedAppRestrictionsCallback);
            serviceStub.this$0.a(callbackWrapper);
        }
        return true;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
