/*
 * Builds and shows a dialog for choosing a report type. It loads the record subtypes from
 * RecordTypeRegistry and turns each into a ReportListModel of label and id. It sorts them with
 * ReportListModel's comparator and lists them in a vertical RecyclerView through a
 * ReportTypeListAdapter. That adapter is stored on the fragment as documentRequestModel and is
 * also given the dialog.
 */
package app.followup.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordType;
import com.alveza.mhcpanel.patient_old_flow.data.model.ReportListModel;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.patient.review.ReportTypeListAdapter;
import patient.consultation.RecordTypeRegistry;

public class ReportTypeDialogClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public ReportTypeDialogClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ArrayList<ReportListModel> reportTypeList = new ArrayList<>();
        // Loaded again on every click, so the list reflects the registry's current contents.
        List<PatientRecordType> recordTypes = RecordTypeRegistry.loadSubTypes(fragment.getActivity());
        for(PatientRecordType recordType : recordTypes) {
            reportTypeList.add(new ReportListModel(recordType.getLabel(), recordType.getId()));
        }

        // The order comes entirely from reportListModelComparator; an empty list just shows an
        // empty dialog.
        Collections.sort(reportTypeList, ReportListModel.reportListModelComparator);

        FragmentActivity activity = fragment.getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report_recyclerview);
        // Starts from the window's own attributes when it has a window, then widens the dialog to
        // the full width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if(dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        TextView dialogTitle = dialog.findViewById(R.id.tv_Dialog_RecyclerView_Report);
        dialogTitle.setText(R.string.text_select_report_type);

        RecyclerView reportListView = dialog.findViewById(R.id.rv_Dialog_RecyclerView_Report);
        // Vertical and not reversed, so the first sorted item is at the top.
        LinearLayoutManager llm = new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false);
        reportListView.setLayoutManager(llm);
        // A new adapter replaces any one left by an earlier open.
        fragment.documentRequestModel = new ReportTypeListAdapter(dialog, fragment.getActivity(), reportTypeList);
        reportListView.setAdapter(fragment.documentRequestModel);
        ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(dialog);
    }
}
