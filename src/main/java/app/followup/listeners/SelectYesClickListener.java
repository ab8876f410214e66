/*
 * Marks that the user has extra records to upload. It shows the upload area and highlights Yes
 * over No. Chosen documents are left as they are.
 */
package app.followup.listeners;

import android.view.View;

import app.config2.ColorUtils;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

public class SelectYesClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public SelectYesClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // With this true, SubmitClickListener requires at least one document path and a nonzero
        // reportTypeCode.
        fragment.hasAdditionalRecords = true;
        // Any non-null value lets SubmitClickListener past its first check.
        fragment.pendingText = "1";
        fragment.uploadLayout.setVisibility(View.VISIBLE);
        fragment.yesView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.colorXLightGray));
        fragment.noView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.white));
    }
}
