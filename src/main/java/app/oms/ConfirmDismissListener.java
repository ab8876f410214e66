/*
 * Puts the toggle switch back when the bottom sheet closes without a confirm. It reads, at dismiss
 * time, a boolean holder that another listener may have set.
 */
package app.oms;

import android.content.DialogInterface;

import androidx.appcompat.widget.SwitchCompat;

import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment;
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.oms.binding.ActiveOrdersFragmentBinding;

public final class ConfirmDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Read only when the dialog is dismissed, so it reflects any update made before dismissal.
     */
    public final Ref.BooleanRef wasConfirmCtaClicked;
    public final OmsOrdersFragment fragment;
    public final boolean isConfirmed;

    public ConfirmDismissListener(Ref.BooleanRef booleanRef, OmsOrdersFragment omsOrdersFragment, boolean isConfirmed) {
        this.wasConfirmCtaClicked = booleanRef;
        this.fragment = omsOrdersFragment;
        this.isConfirmed = isConfirmed;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.BooleanRef booleanRef = this.wasConfirmCtaClicked;
        // The fragment is used only through getBinding(), whose result is cast to
        // ActiveOrdersFragmentBinding; another binding type would throw ClassCastException.
        SehatSathiFragment omsOrdersFragment = this.fragment;
        boolean z = this.isConfirmed;
        Intrinsics.checkNotNullParameter(booleanRef, "$wasConfirmCtaClicked");
        Intrinsics.checkNotNullParameter(omsOrdersFragment, "this$0");
        // Dismissed without confirming: put the switch back
        if (!booleanRef.element) {
            // A null binding skips the reset without error.
            ActiveOrdersFragmentBinding activeOrdersFragmentBinding = (ActiveOrdersFragmentBinding) omsOrdersFragment.getBinding();
            SwitchCompat switchCompat;
            if (activeOrdersFragmentBinding == null) {
                switchCompat = null;
            } else {
                switchCompat = activeOrdersFragmentBinding.toggleSwitch;
            }
            if (switchCompat != null) {
                // Sets the switch to the opposite of isConfirmed; with isConfirmed true, the
                // switch ends unchecked.
                switchCompat.setChecked(!z);
            }
        }
    }
}
