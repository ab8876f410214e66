/*
 * When a suggestion is picked, the text now in the symptoms field becomes a new complaint. The
 * suggestions are rebuilt, the field is cleared and the list scrolls to the new entry.
 */
package app.followup.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.alveza.mhcpanel.patient_old_flow.data.model.ComplaintsModel;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFourFragment;

public class QuestionaryFourItemClickListener implements AdapterView.OnItemClickListener {
    public final FUQuestionaryFourFragment fragment;

    public QuestionaryFourItemClickListener(FUQuestionaryFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The complaint is read from symptomsInput, not from position or id, and it is read before
        // the field is emptied.
        fragment.complaints.add(new ComplaintsModel(fragment.symptomsInput.
                getText().toString()));
        fragment.setupSuggestions();
        fragment.symptomsInput.setText("");
        fragment.complaintsAdapter.notifyDataSetChanged();
        fragment.complaintsList.smoothScrollToPosition(fragment.complaints.size() - 1);
    }
}
