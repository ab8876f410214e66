/*
 * Writes the final connection outcome into the result field of a shared ClientConnectionState and
 * signals completion through ClientConnectionState.notifyCompletion. Every callback changes the
 * state only while holding its lock. SignInCallbacks fills pendingResult instead. A suspension is
 * sent to resumeDispatcher only if that pendingResult has already succeeded.
 */
package apiclient;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection callbacks that record the connection result and hint in the shared connection state.
 */
public final class ConnectedCallbacks implements ConnectionCallbacks {
    
    public final ClientConnectionState manager;
    
    
    public ConnectedCallbacks(ClientConnectionState manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onConnected(Bundle result) {
        manager.lock.lock();
        try {
            // The first hint is kept as given and later hints are merged into it. A null later
            // hint leaves the stored hint unchanged.
            if (manager.connectionHint == null) {
                manager.connectionHint = result;
            }
            else if (result != null) {
                Bundle bundle = manager.connectionHint;
                bundle.putAll(result);
            }
            manager.result = ConnectionResult.RESULT_SUCCESS;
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
            // Only the first suspension after a successful pending result is dispatched for
            // resuming. A second suspension, or one without a successful pending result, goes to
            // the outer callbacks and clears both results.
            if (!manager.resuming && manager.pendingResult != null && manager.pendingResult.isSuccess()) {
                manager.resuming = true;
                manager.resumeDispatcher.dispatch(cause);
                return;
            }
            
            manager.resuming = false;
            manager.callbacks.onConnectionSuspended(cause, isCanceled);
            manager.pendingResult = null;
            manager.result = null;
        }
        finally {
            manager.lock.unlock();
        }
    }
    
    
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        manager.lock.lock();
        try {
            manager.result = connectionResult;
            ClientConnectionState.notifyCompletion(manager);
        }
        finally {
            manager.lock.unlock();
        }
    }
}
