/*
 * Raises a shared AtomicBoolean when onTrimMemory reports level 20. All other levels,
 * configuration changes and low-memory calls are ignored.
 */
package lifecycle;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

// Sets the flag when memory is trimmed at level 20 (the UI was hidden).
public class TrimMemoryCallbacks implements ComponentCallbacks2 {
    public final AtomicBoolean trimFlag;

    public TrimMemoryCallbacks(com.google.firebase.firestore.remote.a_2 stream, AtomicBoolean trimFlag) {
        this.trimFlag = trimFlag;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onTrimMemory(int level) {
        // Only an exact 20 sets the flag; levels such as 40 or 80 do not. Nothing here ever clears
        // it.
        if (level == 20) {
            trimFlag.set(true);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
