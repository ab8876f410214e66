package app.ui5;

import androidx.compose.material.n3_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import patient.util.x0_2;

public final class BottomSheetObserver implements LifecycleEventObserver {

    public BottomSheetObserver(n3_2 bottomSheetScaffoldState, Function0 toggleBottomSheet, x0_2 latestLifecycleEvent) {
        this.bottomSheetScaffoldState = bottomSheetScaffoldState;
        this.toggleBottomSheet = toggleBottomSheet;
        this.latestLifecycleEvent = latestLifecycleEvent;
    }

    /**
     * The event is stored before the switch, so every lifecycle event reaches
     * latestLifecycleEvent, not just ON_RESUME. On ON_RESUME the toggle runs only when l() returns
     * true; other events change nothing else.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        latestLifecycleEvent.setValue(event);
        switch (event) {
            case ON_RESUME:
                n3_2 bottomSheetScaffoldState = this.bottomSheetScaffoldState;
                boolean isExpanded = bottomSheetScaffoldState.l();
                if (isExpanded) {
                    toggleBottomSheet.invoke();
                }
                break;
            default:
                break;
        }
    }

    public final n3_2 bottomSheetScaffoldState;

    public final Function0 toggleBottomSheet;

    public final x0_2 latestLifecycleEvent;
}
