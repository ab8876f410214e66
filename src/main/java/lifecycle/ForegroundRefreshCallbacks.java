/*
 * Watches activity lifecycle events and calls remote.c() once each time the shared AtomicBoolean
 * is raised. The first onActivityCreated, onActivityStarted or onActivityResumed that finds the
 * flag true makes the call, and the other four callbacks do nothing. Whatever code sets the flag
 * to true again arms the next call.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

// Calls remote.c() once when an activity is created, started or resumed after the flag was set.
public class ForegroundRefreshCallbacks
        implements Application.ActivityLifecycleCallbacks {
    public final com.google.firebase.firestore.remote.a_2 remote;
    /**
     * True means a call to remote.c() is pending. The code that raises it holds the same
     * AtomicBoolean.
     */
    public final AtomicBoolean resumePending;

    public ForegroundRefreshCallbacks(com.google.firebase.firestore.remote.a_2 remote, AtomicBoolean resumePending) {
        this.remote = remote;
        this.resumePending = resumePending;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        // compareAndSet lets only one callback win. For example, created, started and resumed for
        // one activity lead to a single remote.c() call.
        if (resumePending.compareAndSet(true, false)) {
            remote.c();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (resumePending.compareAndSet(true, false)) {
            remote.c();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (resumePending.compareAndSet(true, false)) {
            remote.c();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }
}
