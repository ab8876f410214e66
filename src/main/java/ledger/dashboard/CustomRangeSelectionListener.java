/*
 * Handles the positive button of a date-range picker. It first sets the fragment's view model to
 * the CUSTOM download type, then writes the picked start and end into the customFromDate and
 * customToDate flows. The view model is fetched from the fragment again on each click.
 */
package ledger.dashboard;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.alveza.mhcpanel.feature_ledger.dashboard.LedgerDashboardFragment;
import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CustomRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final LedgerDashboardFragment fragment;

    public CustomRangeSelectionListener(LedgerDashboardFragment ledgerDashboardFragment) {
        this.fragment = ledgerDashboardFragment;
    }

    // Switches to a custom range and stores the picked start and end dates
    @Override
    public final void onPositiveButtonClick(Object obj) {
        LedgerDashboardFragment fragment = this.fragment;
        // The selection must be a Pair of Numbers with the start first; any other type fails the
        // casts below.
        Pair range = (Pair) obj;
        fragment.getViewModel().setDownloadType(LedgerDownloadType.CUSTOM);
        LedgerDashboardViewModel viewModel = fragment.getViewModel();
        long start = ((Number) range.first).longValue();
        long end = ((Number) range.second).longValue();
        MutableStateFlow startFlow = viewModel.customFromDate;
        Object previousStart;
        // Retries compareAndSet until no other writer changed the flow between the read and the
        // write. The cast of the old value also requires the flow to already hold a Number.
        do {
            previousStart = startFlow.getValue();
            ((Number) previousStart).longValue();
        } while (!startFlow.compareAndSet(previousStart, start));
        MutableStateFlow endFlow = viewModel.customToDate;
        Object previousEnd;
        do {
            previousEnd = endFlow.getValue();
            ((Number) previousEnd).longValue();
        } while (!endFlow.compareAndSet(previousEnd, end));
    }
}
