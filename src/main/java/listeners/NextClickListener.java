package listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import java.util.List;

import app.questionnaire.ui.CheckBoxQuestionViewHolder;

/**
 * Shared Next-button listener; kind selects the handler, item is the question and holder the row
 * that shows it. 4: the check-box question, which goes on only with an option selected.
 */
public final class NextClickListener implements View.OnClickListener {
    public final QuestionItem item;
    public final Object holder;
    public final int kind;

    public NextClickListener(QuestionItem item, Object holder, int kind) {
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                CheckBoxQuestionViewHolder owner = (CheckBoxQuestionViewHolder) holder;
                boolean anySelected = false;
                List<Option> options = item.getQuestion() == null ? null : item.getQuestion().getOptions();
                if (options != null) {
                    for (Option option : options) {
                        if (option.isSelected()) {
                            anySelected = true;
                            break;
                        }
                    }
                }
                if (anySelected) {
                    owner.getQuestionNavigationListener().onQuestionChanged(owner.getAdapterPosition(), item);
                } else {
                    // Without an Activity there is nowhere to show the snackbar, and the tap does nothing.
                    Context context = view.getContext();
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        Snackbar.make(activity.findViewById(android.R.id.content),
                                activity.getString(R.string.please_select_atleast_one_option),
                                Snackbar.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }
}
