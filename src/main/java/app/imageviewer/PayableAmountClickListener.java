/*
 * Click handler for a pricing bottom sheet: it closes the sheet and then starts the RMC flow from
 * the fragment with the payable amount of the given ServicePricing, all three objects being
 * captured at construction.
 */
package app.imageviewer;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

/**
 * Listener for the payable amount button.
 */
public final class PayableAmountClickListener implements View.OnClickListener {
    public final RMCChooseCaseFragment fragment;

    public final BottomSheetDialog bottomSheet;

    public final ServicePricing pricing;

    @Override
    public final void onClick(View view) {
        RMCChooseCaseFragment fragment = this.fragment;
        AppCompatDialog bottomSheet = this.bottomSheet;
        ServicePricing pricing = this.pricing;
        // The sheet is dismissed before startRmcActivity runs; the amount is read from pricing at
        // click time, not when the listener is built.
        bottomSheet.dismiss();
        fragment.startRmcActivity(pricing.getPayableAmount());
    }

    public PayableAmountClickListener(RMCChooseCaseFragment fragment,
            BottomSheetDialog bottomSheet, ServicePricing pricing) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.pricing = pricing;
    }
}
