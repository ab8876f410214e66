/*
 * Builds and shows a dialog for picking body tags. It first regroups the editable tags from
 * PatientDataStore by section into the fragment's selectedBodyTags map, then shows them through a
 * new BodyTagListAdapter stored on the fragment. OK copies the adapter's selection into the
 * fragment's pendingArray and selectedBodyTagsView. Cancel closes the dialog without touching
 * either.
 */
package app.followup.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.TagListModel;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import app.patient.data.PatientDataStore;
import app.patient.review.BodyTagListAdapter;

public class BodyTagsDialogClickListener implements View.OnClickListener {
    private final FUDocumentUploadFragment fragment;

    public BodyTagsDialogClickListener(FUDocumentUploadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        PatientDataStore patientStore = PatientDataStore.getInstance();
        // Tags from the shared singleton store; an empty list leaves selectedBodyTags exactly as
        // an earlier open left it.
        List<PatientBodyTag> bodyTags = patientStore.getEditableBodyTags();

        ArrayList<TagListModel> tagList;
        // Holds the sections met in this call only; add() returns true the first time a section
        // appears.
        Set<Object> sectionsSeen = new HashSet<Object>();
        // A section seen for the first time in this call gets a new list, replacing any list
        // stored by an earlier open. Later tags of that section are appended to it.
        for(PatientBodyTag tag : bodyTags) {
            // For a repeated section this is the list put a few iterations earlier, so it is never
            // null at the add below.
            tagList = fragment.selectedBodyTags.get(tag.getSection());
            if(sectionsSeen.add(tag.getSection())) {
                tagList = new ArrayList<TagListModel>();
            }
            tagList.add(new TagListModel(tag.getName(), tag.getId(), false));
            // Trace: tags A (section X), B (Y), C (X) give X -> [A, C] and Y -> [B]. Sections with
            // no tag in this call keep their old lists.
            fragment.selectedBodyTags.put(tag.getSection(), tagList);
        }

        final Dialog dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bodytags_recyclerview);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if(dialog.getWindow() != null) {
            // Copying the window's current attributes first keeps its other settings; only width
            // and height are changed next.
            lp.copyFrom(dialog.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        TextView  dialogTitle = dialog.findViewById(R.id.tv_BodyTags_Title);
        dialogTitle.setText(R.string.body_tag_dialog_title);
        TextView cancelButton = dialog.findViewById(R.id.tv_BodyTags_CancelButton);
        TextView okButton = dialog.findViewById(R.id.tv_BodyTags_OkButton);
        ExpandableListView bodyTagsListView = dialog.findViewById(R.id.ListView_BodyTags);
        // A new adapter is made on every open and kept on the fragment so the OK handler below can
        // read its selections.
        fragment.bodyTagAdapter = new BodyTagListAdapter(fragment.getActivity(), fragment.selectedBodyTags);

        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Keys of this map go into pendingArray and values into the text shown on the
                // fragment.
                HashMap<Integer, String> selectedBodyTags = fragment.bodyTagAdapter.selectedBodyTags;
                if(selectedBodyTags.size() > 0) {
                    // Trace: entries {5: "Head", 9: "Chest"} give " Head || Chest || " and
                    // pendingArray [5, 9]. HashMap iteration order decides the order of both.
                    String tags = " ";
                    // pendingArray is replaced only when something is selected. With no selection,
                    // the earlier array stays as it was.
                    fragment.pendingArray = new JSONArray();
                    for(Map.Entry<Integer, String> item : selectedBodyTags.entrySet()) {
                        tags += item.getValue() + " || ";
                        fragment.pendingArray.put(item.getKey());
                    }

                    fragment.selectedBodyTagsView.setVisibility(View.VISIBLE);
                    fragment.selectedBodyTagsView.setText(tags);
                }
                else {
                    fragment.selectedBodyTagsView.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bodyTagsListView.setAdapter(fragment.bodyTagAdapter);

        ((AlvezaBaseActivity)fragment.getActivity()).showSafeDialog(dialog);
    }
}
