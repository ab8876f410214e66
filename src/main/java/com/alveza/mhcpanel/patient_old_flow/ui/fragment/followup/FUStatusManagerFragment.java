package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages of FollowUpStatusActivity. onManagerEvent runs when the activity shows the
 * page, with the page's simple class name.
 */
public class FUStatusManagerFragment extends Fragment {

    public void onManagerEvent(Activity activity, String str) {
    }
}
