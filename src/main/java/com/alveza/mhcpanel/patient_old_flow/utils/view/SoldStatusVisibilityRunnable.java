/*
 * Shows or hides the sold-status views that belong to the callback's outer view, choosing by the
 * callback's isSold flag, and is meant to run as a posted task.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.view.View;

public class SoldStatusVisibilityRunnable implements Runnable {

    public final PrescriptionMedicationSoldStatusView.SoldStatusCallback owner;

    public SoldStatusVisibilityRunnable(PrescriptionMedicationSoldStatusView.SoldStatusCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        // When sold, the sold view is removed from layout and the badge shown; otherwise only the
        // available view is hidden, and the badge is left unchanged.
        if (owner.isSold) {
            owner.outer.soldView.setVisibility(View.GONE);
            owner.outer.soldBadgeView.setVisibility(View.VISIBLE);
        } else {
            owner.outer.availableView.setVisibility(View.GONE);
        }
    }
}
