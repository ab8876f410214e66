package app.followup.listeners;

import android.view.View;

import app.config2.ColorUtils;
import app.patient.review.ImageStripAdapter;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

import java.util.ArrayList;

public class SelectNoClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public SelectNoClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Marks that there are no extra records. It resets the Yes/No highlight, drops the chosen
        // documents and hides the upload area. It also clears and hides the report type and body
        // tag text.
        fragment.hasAdditionalRecords = false;
        // Any non-null value lets SubmitClickListener past its first check.
        fragment.pendingText = "0";
        fragment.noView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.colorXLightGray));
        fragment.yesView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.white));

        // A fresh empty list is made, and the strip adapter is rebuilt around it, so the strip
        // shows nothing.
        fragment.documentPaths = new ArrayList<>();
        fragment.imageAdapter = new ImageStripAdapter((AlvezaBaseActivity) fragment.getActivity(), fragment.documentPaths, true);
        fragment.documentList.setAdapter(fragment.imageAdapter);
        fragment.uploadLayout.setVisibility(View.GONE);
        fragment.reportTypeView.setText("");
        fragment.reportTypeView.setVisibility(View.GONE);
        fragment.selectedBodyTagsView.setText("");
        fragment.selectedBodyTagsView.setVisibility(View.GONE);
    }
}
