/*
 * Suggestion-pick handler for the first questionnaire. The text in the problems field is added as
 * a complaint, the suggestions are rebuilt and the field is cleared, then the list scrolls to the
 * end.
 */
package app.followup.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.alveza.mhcpanel.patient_old_flow.data.model.ComplaintsModel;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOneFragment;

public class QuestionaryOneItemClickListener implements AdapterView.OnItemClickListener {
    public final FUQuestionaryOneFragment fragment;

    public QuestionaryOneItemClickListener(FUQuestionaryOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike the add button there is no empty check, and position and id are ignored.
        fragment.complaints.add(new ComplaintsModel(fragment.problemsInput.getText().toString()));
        fragment.setupSuggestions();
        fragment.problemsInput.setText("");
        fragment.complaintsAdapter.notifyDataSetChanged();
        fragment.complaintsList.smoothScrollToPosition(fragment.complaints.size() - 1);
    }
}
