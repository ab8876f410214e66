/*
 * Click listener that closes the activity hosting the given FUSummaryFragment.
 */
package app.imageviewer;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.FUSummaryFragment;

/**
 * OnClickListener for the activity finish.
 */
public class FinishActivityOnClickListener implements View.OnClickListener {
    public final FUSummaryFragment fragment;

    public FinishActivityOnClickListener(FUSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must still be attached when the click arrives, because getActivity() is
        // dereferenced without a null check.
        fragment.getActivity().finish();
    }
}
