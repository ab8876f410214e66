/*
 * Reads the text typed in the fragment's symptomsInput and appends it as a new ComplaintsModel to
 * the fragment's complaints list. It then clears the field, refreshes complaintsAdapter and
 * scrolls complaintsList to the new row. When the field is empty, a long toast asks for a
 * complaint instead.
 */
package app.followup.listeners;

import android.view.View;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.ComplaintsModel;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFourFragment;

public class AddComplaintClickListener implements View.OnClickListener {

    private final FUQuestionaryFourFragment fragment;

    public AddComplaintClickListener(FUQuestionaryFourFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        String complaint = fragment.symptomsInput.getText().toString();
        // Nothing is trimmed, so input made only of spaces counts as a complaint and is added.
        if (!complaint.isEmpty()) {
            fragment.complaints.add(new ComplaintsModel(
                    fragment.symptomsInput.getText().toString()
            ));

            fragment.symptomsInput.setText("");
            fragment.complaintsAdapter.notifyDataSetChanged();

            // After the add, size() - 1 is the new item's index: three complaints scroll to
            // position 2.
            fragment.complaintsList.smoothScrollToPosition(fragment.complaints.size() - 1);
        }
        else {
            Toast.makeText(fragment.getActivity(), R.string.enter_complaints, Toast.LENGTH_LONG).show();
        }
    }
}
