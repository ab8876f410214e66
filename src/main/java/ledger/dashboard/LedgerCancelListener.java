/*
 * Handles the cancelling of a dialog by setting the download type of the held fragment's view
 * model to NONE. The view model is fetched from the fragment only when the cancel arrives.
 */
package ledger.dashboard;

import android.content.DialogInterface;

import com.alveza.mhcpanel.feature_ledger.dashboard.LedgerDashboardFragment;
import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType;

public final class LedgerCancelListener implements DialogInterface.OnCancelListener {
    public final LedgerDashboardFragment fragment;

    public LedgerCancelListener(LedgerDashboardFragment ledgerDashboardFragment) {
        this.fragment = ledgerDashboardFragment;
    }

    // Resets the download type when the dialog is cancelled
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        LedgerDashboardFragment fragment = this.fragment;
        fragment.getViewModel().setDownloadType(LedgerDownloadType.NONE);
    }
}
