/*
 * Retry-button handler that makes the same call as the refresh handler, FUStatusFragment.fetchUser
 * with the fragment it was built for.
 */
package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

public class StatusRetryClickListener implements View.OnClickListener {
    public final FUStatusFragment fragment;

    public StatusRetryClickListener(FUStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FUStatusFragment.fetchUser(fragment);
    }
}
