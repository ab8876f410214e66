/*
 * Handles submit on the document upload fragment. It validates the Yes/No choice and, for Yes, the
 * documents and report type. It then builds a loading dialog that back and outside touches cannot
 * close, and stores its views on the fragment for the retry and dismiss listeners. After showing
 * the dialog, it starts the step given by the consentGiven, uploadDone and paymentDone flags.
 */
package app.followup.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

public class SubmitClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public SubmitClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Null means neither Yes nor No has been clicked yet.
        if (fragment.pendingText == null) {
            Toast.makeText(fragment.getActivity(), R.string.please_select_one_option, Toast.LENGTH_LONG).show();
            return;
        }
        else if(fragment.hasAdditionalRecords) {
            // documentPaths must be non-null whenever hasAdditionalRecords is true.
            if (fragment.documentPaths.size() <= 0) {
                Toast.makeText(fragment.getActivity(), R.string.add_images, Toast.LENGTH_LONG).show();
                return;
            }

            // Zero means no report type has been chosen.
            if (fragment.reportTypeCode == 0) {
                Toast.makeText(fragment.getActivity(), R.string.select_record_type, Toast.LENGTH_LONG).show();
                return;
            }
        }

        // A new dialog on every submit, kept on the fragment so DismissDialogClickListener can
        // close it.
        fragment.loadingDialog = new Dialog(fragment.getActivity());
        fragment.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.loadingDialog.setContentView(R.layout.dialog_create_follow_up);
        // With back blocked and outside touches off below, actionText is the only way for the user
        // to close the dialog.
        fragment.loadingDialog.setOnKeyListener(new DialogKeyListener(fragment));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if(fragment.loadingDialog.getWindow() != null) {
            lp.copyFrom(fragment.loadingDialog.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        fragment.loadingDialog.getWindow().setAttributes(lp);
        fragment.loadingDialog.setCanceledOnTouchOutside(false);
        // These view fields are replaced on each submit; RetryClickListener reads them later.
        fragment.loadingSpinner = (ProgressBar) fragment.loadingDialog.findViewById(R.id.pb_Loading);
        fragment.stepSeekBar = (SeekBar) fragment.loadingDialog.findViewById(R.id.sb_Status);
        fragment.statusText = (TextView) fragment.loadingDialog.findViewById(R.id.tv_Message);
        fragment.errorIcon = (ImageView) fragment.loadingDialog.findViewById(R.id.iv_Retry);
        fragment.actionText = (TextView) fragment.loadingDialog.findViewById(R.id.tv_Cancel);

        // Every touch on the seek bar is consumed, so it shows progress but cannot be dragged.
        fragment.stepSeekBar.setOnTouchListener(new DialogTouchListener(fragment));

        fragment.actionText.setOnClickListener(new DismissDialogClickListener(fragment));

        fragment.errorIcon.setOnClickListener(new RetryClickListener(fragment));

        ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(fragment.loadingDialog);

        // The dialog is already showing when the step starts. With all three flags set, or consent
        // missing while uploadDone or paymentDone is set, no step starts.
        if (!fragment.consentGiven && !fragment.uploadDone && !fragment.paymentDone) {
            FUDocumentUploadFragment.createFollowUp(fragment);

        } else if (fragment.consentGiven && !fragment.uploadDone) {
            fragment.startFollowUpCreation();

        } else if (fragment.consentGiven && fragment.uploadDone && !fragment.paymentDone) {
            fragment.submitPayment();
        }
    }
}
