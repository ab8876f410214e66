package app.ui5;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class BottomSheetObserver implements LifecycleEventObserver {

    public BottomSheetObserver(ModalBottomSheetState bottomSheetScaffoldState, Function0 toggleBottomSheet, MutableState latestLifecycleEvent) {
        this.bottomSheetScaffoldState = bottomSheetScaffoldState;
        this.toggleBottomSheet = toggleBottomSheet;
        this.latestLifecycleEvent = latestLifecycleEvent;
    }

    /**
     * The event is stored before the switch, so every lifecycle event reaches
     * latestLifecycleEvent, not just ON_RESUME. On ON_RESUME the toggle runs only when the sheet is
     * visible; other events change nothing else.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        latestLifecycleEvent.setValue(event);
        switch (event) {
            case ON_RESUME:
                ModalBottomSheetState bottomSheetScaffoldState = this.bottomSheetScaffoldState;
                boolean isExpanded = bottomSheetScaffoldState.isVisible();
                if (isExpanded) {
                    toggleBottomSheet.invoke();
                }
                break;
            default:
                break;
        }
    }

    public final ModalBottomSheetState bottomSheetScaffoldState;

    public final Function0 toggleBottomSheet;

    public final MutableState latestLifecycleEvent;
}
