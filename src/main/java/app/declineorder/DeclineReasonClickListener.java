/*
 * Forwards a decline reason chosen in a bottom sheet to a callback and closes the sheet. The
 * callback receives orderReason.declineReason and runs before dismiss(), so it executes while the
 * dialog is still showing; each click repeats both steps.
 */
package app.declineorder;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment;

import kotlin.jvm.functions.Function1;

import sa0.l_2;

public final class DeclineReasonClickListener implements View.OnClickListener {

    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ DeclineOrderReason f$1;
    public final /* synthetic */ BottomSheetDialog f$2;

    public /* synthetic */ DeclineReasonClickListener(Function1 function1, DeclineOrderReason declineOrderReason, BottomSheetDialog dialog) {
        this.f$0 = function1;
        this.f$1 = declineOrderReason;
        this.f$2 = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 declineCTACallback = this.f$0;
        DeclineOrderReason orderReason = this.f$1;
        // The BottomSheetDialog is used through its AppCompatDialog supertype, which is all
        // dismiss() needs.
        AppCompatDialog dialog = this.f$2;
        int i = DeclineOrderFragment.INITIAL_VALUE;
        l_2.g(declineCTACallback, "$declineCTACallback");
        l_2.g(orderReason, "$orderReason");
        l_2.g(dialog, "$dialog");
        declineCTACallback.invoke(orderReason.declineReason);
        dialog.dismiss();
    }
}
