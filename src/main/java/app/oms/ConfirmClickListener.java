/*
 * Handles the confirm button of a bottom sheet. When a timing option has been picked, it sends a
 * store online status update built from the user's email, the captured isConfirmed flag and the
 * picked value, and it records the confirm in the shared boolean. In every case it then cancels
 * the dialog.
 */
package app.oms;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus;
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.settings.SettingsStore;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Shared, mutable holder for the picked option; it is read at click time, so a choice made
     * after construction is seen.
     */
    public final Ref.IntRef whence;
    public final OmsOrdersFragment fragment;
    public final boolean isConfirmed;
    public final Ref.BooleanRef wasConfirmCtaClicked;
    public final BottomSheetDialog dialog;

    public ConfirmClickListener(Ref.IntRef intRef, OmsOrdersFragment omsOrdersFragment, boolean z, Ref.BooleanRef booleanRef, BottomSheetDialog bottomSheetDialog) {
        this.whence = intRef;
        this.fragment = omsOrdersFragment;
        this.isConfirmed = z;
        this.wasConfirmCtaClicked = booleanRef;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef intRef = this.whence;
        OmsOrdersFragment omsOrdersFragment = this.fragment;
        boolean z = this.isConfirmed;
        Ref.BooleanRef booleanRef = this.wasConfirmCtaClicked;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(intRef, "$whence");
        Intrinsics.checkNotNullParameter(omsOrdersFragment, "this$0");
        Intrinsics.checkNotNullParameter(booleanRef, "$wasConfirmCtaClicked");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
        // Only positive values count as a pick. 0 or -1 sends nothing and leaves the confirm flag
        // unset, yet the dialog is still cancelled.
        if (intRef.element > 0) {
            OmsOrdersViewModel omsOrdersViewModel = omsOrdersFragment.getViewModel();
            int i = intRef.element;
            SettingsStore settingsStore = omsOrdersFragment.analyticsTracker;
            if (settingsStore == null) {
                // analyticsTracker is a late-initialised property, so reading it before it is set
                // throws here.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
                throw null;
            }
            String userEmail = settingsStore.getUserEmail();
            omsOrdersViewModel.updateStoreOnlineStatus(new RequestUpdateStoreOnlineStatus(userEmail, z, i));
            // Set before cancel() so ConfirmDismissListener sees the confirm and leaves the switch
            // as the user set it; with no time picked it puts the switch back.
            booleanRef.element = true;
        }
        // cancel() dismisses the dialog, which fires any dismiss listener after the flag above has
        // been updated.
        bottomSheetDialog.cancel();
    }
}
