/*
 * Runs one of three small deferred actions chosen by kind: reporting a sign-in failure, copying a
 * record state's pending value into current, or clearing split storage. Every kind other than 0 or
 * 1 clears storage, so in that case the payload must be a SplitStorageOwner.
 */
package apiclient;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import measurement.RecordState;
import of.SplitStorageOwner;

/**
 * Runnable that performs one of several small deferred actions, selected by its kind.
 */
public final class DispatchRunnable implements Runnable {
    
    public final int kind;
    public final Object payload;
    
    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SignInSession connection = (SignInSession) this.payload;
                SignInResultCallback callbacks = connection.resultCallback;
                // Kind 0 fails the sign-in with ConnectionResult code 4, whatever state the
                // session is in.
                ConnectionResult status = new ConnectionResult(4);
                ((ServiceSignInCallback) callbacks).onSignInFailed(status);
                return;
                
            case 1:
                RecordState connection2 = (RecordState) this.payload;
                // Kind 1 makes the pending value current and does not clear pending.
                connection2.current = connection2.pending;
                return;
                
            default:
                try {
                    SplitStorageOwner owner = (SplitStorageOwner) payload;
                    // A failure while clearing is logged, not rethrown, so it never escapes run.
                    owner.storage.clear();
                }
                catch (Exception e) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                }
                return;
        }
    }
}
