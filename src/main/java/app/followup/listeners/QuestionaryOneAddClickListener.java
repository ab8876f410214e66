/*
 * Add-button handler for the first questionnaire. Non-empty text in the problems field is appended
 * to the complaints list and shown; an empty field gets a toast instead.
 */
package app.followup.listeners;

import android.view.View;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.ComplaintsModel;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOneFragment;

public class QuestionaryOneAddClickListener implements View.OnClickListener {
    public final FUQuestionaryOneFragment fragment;

    public QuestionaryOneAddClickListener(FUQuestionaryOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length field is refused; text of spaces alone is still added, untrimmed.
        if (!fragment.problemsInput.getText().toString().isEmpty()) {
            fragment.complaints.add(new ComplaintsModel(fragment.problemsInput.getText().toString()));
            fragment.problemsInput.setText("");
            fragment.complaintsAdapter.notifyDataSetChanged();
            // After the add the list holds at least one item, so size - 1 is a valid last index.
            fragment.complaintsList.smoothScrollToPosition(fragment.complaints.size() - 1);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.enter_complaints, Toast.LENGTH_LONG).show();
        }
    }
}
