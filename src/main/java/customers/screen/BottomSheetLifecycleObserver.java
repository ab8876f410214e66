/*
 * Stores every lifecycle event of the observed owner into the state holder passed as mutableState.
 * On ON_RESUME, it also runs toggleBottomSheet if the scaffold state's l() returns true. Other
 * events are only stored.
 */
package customers.screen;

import androidx.compose.material.n3_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import patient.util.x0_2;

public final class BottomSheetLifecycleObserver implements LifecycleEventObserver {
    public final n3_2 bottomSheetScaffoldState;
    public final Function0 toggleBottomSheet;
    public final x0_2 latestLifecycleEvent$delegate;

    public BottomSheetLifecycleObserver(n3_2 bottomSheetScaffoldState, Function0 function0, x0_2 mutableState) {
        this.bottomSheetScaffoldState = bottomSheetScaffoldState;
        this.toggleBottomSheet = function0;
        this.latestLifecycleEvent$delegate = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        n3_2 bottomSheetScaffoldState = this.bottomSheetScaffoldState;
        Function0 function0 = this.toggleBottomSheet;
        x0_2 mutableState = this.latestLifecycleEvent$delegate;
        mutableState.setValue(event);
        // The event is stored before this check, so the holder already holds ON_RESUME when the
        // callback runs.
        if (event == Lifecycle.Event.ON_RESUME && bottomSheetScaffoldState.l()) {
            function0.invoke();
        }
    }
}
