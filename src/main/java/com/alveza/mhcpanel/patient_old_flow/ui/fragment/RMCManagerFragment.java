package com.alveza.mhcpanel.patient_old_flow.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages of CreateRMCActivity, which keeps them in fragmentStack and currentFragment.
 */
public class RMCManagerFragment extends Fragment {
}
