/*
 * Retry handler on the loading dialog's error icon. It shows the progress views again and reruns
 * the step chosen by the fragment's consentGiven, uploadDone and paymentDone flags, in the same
 * order as SubmitClickListener. It then hides the retry icon and cancel text.
 */
package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

public class RetryClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public RetryClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // These views are the ones SubmitClickListener looked up, so this listener only works
        // after a submit.
        fragment.statusText.setVisibility(View.VISIBLE);
        fragment.stepSeekBar.setVisibility(View.VISIBLE);
        fragment.loadingSpinner.setVisibility(View.VISIBLE);

        // Trace: no flags set runs createFollowUp. Consent without upload runs
        // startFollowUpCreation whatever paymentDone is. Consent and upload without payment runs
        // submitPayment. Any other mix starts nothing.
        if (!fragment.consentGiven && !fragment.uploadDone && !fragment.paymentDone) {
            FUDocumentUploadFragment.createFollowUp(fragment);

        } else if (fragment.consentGiven && !fragment.uploadDone) {
            fragment.startFollowUpCreation();

        } else if (fragment.consentGiven && fragment.uploadDone && !fragment.paymentDone) {
            fragment.submitPayment();
        }

        fragment.errorIcon.setVisibility(View.GONE);
        fragment.actionText.setVisibility(View.GONE);
    }
}
