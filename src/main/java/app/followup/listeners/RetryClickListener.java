package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

/**
 * Retry button in the follow-up dialog. It resumes at the same step as SubmitClickListener would.
 */
public class RetryClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public RetryClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Progress views are shown again before the step restarts.
        fragment.messageView.setVisibility(View.VISIBLE);
        fragment.statusSeekBar.setVisibility(View.VISIBLE);
        fragment.loadingBar.setVisibility(View.VISIBLE);

        if (!fragment.firstStepDone && !fragment.secondStepDone && !fragment.thirdStepDone) {
            FUDocumentUploadFragment.createFollowUp(fragment);

        } else if (fragment.firstStepDone && !fragment.secondStepDone) {
            fragment.startFollowUpCreation();

        } else if (fragment.firstStepDone && fragment.secondStepDone && !fragment.thirdStepDone) {
            fragment.submitPayment();
        }

        // Retry and cancel stay hidden until other code shows them again.
        fragment.retryButton.setVisibility(View.GONE);
        fragment.cancelButton.setVisibility(View.GONE);
    }
}
