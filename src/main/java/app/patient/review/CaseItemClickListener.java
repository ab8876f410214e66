/*
 * Handles a tap on one row of the case list: an enabled case goes to the hosting activity's
 * onCaseSelected, while a disabled case is either selected anyway or answered with a coming-soon
 * snackbar, depending on the build flags.
 */
package app.patient.review;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

import ad.ApiConfig;

public final class CaseItemClickListener implements View.OnClickListener {
    public final RmcCaseAdapter adapter;
    /**
     * Index into the adapter's filteredCases, fixed when the row was bound; it is read again at
     * tap time, so it refers to whatever the filtered list holds at that index then.
     */
    public final int position;

    public CaseItemClickListener(RmcCaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if(adapter.filteredCases.get(position).isEnabled()) {
            adapter.activity.onCaseSelected(adapter.filteredCases.get(position));
        } else {
            // Disabled cases can still be opened on debug and staging builds
            if (!ApiConfig.buildConfig.debug && !ApiConfig.buildConfig.staging) {
                if (adapter.activity.currentFragment instanceof RMCChooseCaseFragment) {
                    Snackbar.make(((RMCChooseCaseFragment)adapter.activity.currentFragment).caseRecyclerView, ((RMCChooseCaseFragment)adapter.activity.currentFragment).getActivity().getResources().getString(R.string.rmc_snackbar_text_coming_soon), 0).show();
                }
            } else {
                adapter.activity.onCaseSelected(adapter.filteredCases.get(position));
            }
        }
    }
}
