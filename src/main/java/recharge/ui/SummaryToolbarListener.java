/*
 * Closes the recharge summary screen when the secondary toolbar's back control is pressed, by
 * finishing the activity.
 */
package recharge.ui;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletSummaryActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.SecondaryToolbar;

/**
 * Unlike the other listeners here, this class is not final, so it can be subclassed.
 */
public class SummaryToolbarListener implements SecondaryToolbar.ToolbarEventListener {

    public final RechargeWalletSummaryActivity activity;

    public SummaryToolbarListener(RechargeWalletSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClicked() {
        activity.finish();
    }
}
