/*
 * Closes the fragment's loadingDialog on click. SubmitClickListener sets that dialog and attaches
 * this listener to its actionText, so the field is set before any click.
 */
package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

public class DismissDialogClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public DismissDialogClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingDialog.dismiss();
    }
}
