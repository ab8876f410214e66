/*
 * Handles positive-button clicks for three dialogs; kind picks the dialog and target is the object
 * its action needs. Kind 0 pops the map screen's navigation stack and dismisses. Kind 1 runs a
 * supplied action and cancels. Any other kind sends a positive result back from a confirmation
 * dialog and cancels. Every branch rejects a null target before acting.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alveza.mhcpanel.common_ui.maps.MapFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.confirmationdialog.ConfirmationDialogFragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.FragmentExtensionsKt;

/**
 * Click listener shared by several dialogs; {@code kind} selects which dialog's action runs.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Its runtime type must match the branch for kind (a MapFragment, a Function0 or a
     * ConfirmationDialogFragment), or the cast in onClick throws.
     */
    public final Object target;
    public final int kind;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                MapFragment mapFragment = (MapFragment) this.target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(mapFragment).popBackStack();
                // Kind 0 uses dismiss while the other kinds use cancel; cancel also notifies any
                // cancel listener set on the dialog before closing it, and dismiss does not.
                dialogInterface.dismiss();
                return;
            }
            case 1:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$positiveAction");
                // The action runs before the dialog is cancelled, so it still runs if cancelling
                // the dialog throws.
                function0.invoke();
                dialogInterface.cancel();
                return;
            default: {
                ConfirmationDialogFragment fragment = (ConfirmationDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                // This branch only ever puts true under IS_POSITIVE, so the receiving screen sees
                // a confirmation whenever this handler fires.
                bundle.putBoolean("IS_POSITIVE", true);
                FragmentExtensionsKt.navigateBackWithResult(fragment, bundle);
                dialogInterface.cancel();
                return;
            }
        }
    }
}
