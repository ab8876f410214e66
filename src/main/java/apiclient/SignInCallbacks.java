/*
 * Records sign-in outcomes in the pendingResult field of a shared ClientConnectionState and calls
 * notifyCompletion, always while holding its lock. ConnectedCallbacks fills the separate result
 * field instead. Suspensions alternate between dispatching and forwarding, tracked by the shared
 * resuming flag.
 */
package apiclient;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection callbacks that record the pending result in the shared connection state and
 * dispatch suspensions while resuming.
 */
public final class SignInCallbacks implements ConnectionCallbacks {
    
    public final ClientConnectionState manager;
    
    
    public SignInCallbacks(ClientConnectionState manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onConnected(Bundle result) {
        manager.lock.lock();
        try {
            manager.pendingResult = ConnectionResult.RESULT_SUCCESS;
            ClientConnectionState.notifyCompletion(manager);
        }
        finally {
            manager.lock.unlock();
        }
    }
    
    @Override
    public final void onConnectionSuspended(int cause, boolean isCanceled) {
        manager.lock.lock();
        try {
            // The first suspension sets resuming and goes to suspendDispatcher. The next one goes
            // to the outer callbacks and clears resuming and both results, so the cycle restarts.
            if (manager.resuming) {
                manager.resuming = false;
                manager.callbacks.onConnectionSuspended(cause, isCanceled);
                manager.pendingResult = null;
                manager.result = null;
            }
            else {
                manager.resuming = true;
                manager.suspendDispatcher.dispatch(cause);
            }
        }
        finally {
            manager.lock.unlock();
        }
    }
    
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        manager.lock.lock();
        try {
            manager.pendingResult = connectionResult;
            ClientConnectionState.notifyCompletion(manager);
        }
        finally {
            manager.lock.unlock();
        }
    }
}
