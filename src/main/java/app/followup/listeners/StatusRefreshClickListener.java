/*
 * Refresh-button handler that reloads the status screen by calling FUStatusFragment's static
 * fetchUser with this fragment; the retry handler makes the same call.
 */
package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

public class StatusRefreshClickListener implements View.OnClickListener {
    public final FUStatusFragment fragment;

    public StatusRefreshClickListener(FUStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FUStatusFragment.fetchUser(fragment);
    }
}
