/*
 * Handles a tap on one checkbox option. When the question has sub-questions, the tap is dropped
 * unless there is network and a valid socket listener. Exclusive options are never left checked
 * together with other options. The question is then marked complete if any option is selected.
 * Rows under layoutCheckBoxGroup and the question's option list share one index, so row i is taken
 * to match option i. Last, the owning view holder refreshes its next button and the chosen option
 * goes to the answer listener.
 */
package app.questionnaire.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageCheckBox;

import java.util.Iterator;
import java.util.List;

import app.cropimage.SnackbarUtils;
import patient.consultation.AppUtils;

/**
 * Click listener for image checkbox options
 */
public final class CheckBoxClickListener implements View.OnClickListener {
    /**
     * These hold the row's question, the question's root view, the owning view holder, the tapped
     * option, its row index and its checkbox widget.
     */
    public final QuestionItem item;
    public final View rootView;
    public final CheckBoxQuestionViewHolder owner;
    public final Option option;
    public final int position;
    public final CustomImageCheckBox checkBox;

    public CheckBoxClickListener(QuestionItem item, View rootView, CheckBoxQuestionViewHolder owner, 
                               Option option, int position, CustomImageCheckBox checkBox) {
        this.item = item;
        this.rootView = rootView;
        this.owner = owner;
        this.option = option;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        // Sub-questions need a live connection. With no network a connection error is shown, and
        // with network but an invalid socket listener a generic error is shown. Either way the
        // method returns before anything is toggled.
        if (item.getQuestion().getHasSubQuestion()) {
            if (AppUtils.isNetworkAvailable(rootView.getContext())) {
                if (!owner.getSocketConnectionListener().isValid()) {
                    Activity activity = null;
                    Context context = view.getContext();
                    // The snackbar needs an Activity; if the view's context is not one, the method
                    // returns with no message.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity == null) {
                        return;
                    }
                    SnackbarUtils.showSnackbar(activity, R.string.error_occur, activity.findViewById(android.R.id.content), 0);
                    return;
                }
            } else {
                Activity activity = null;
                Context context = view.getContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity == null) {
                    return;
                }
                SnackbarUtils.showSnackbar(activity, R.string.connection_error_text, activity.findViewById(android.R.id.content), 0);
                return;
            }
        }
        if (this.option.getExclusive()) {
            // An exclusive option clears every other option
            int childCount = ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildCount();
            // Every row except the tapped one is unchecked and has its text cleared in both view
            // and model; for example, tapping row 2 of 4 resets rows 0, 1 and 3.
            for (int i = 0; i < childCount; i++) {
                if (i != this.position) {
                    ((AppCompatCheckBox) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(i).findViewById(R.id.checkBox)).setChecked(false);
                    ((AppCompatEditText) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(i).findViewById(R.id.editTextAnswer)).setText("");
                    item.getQuestion().getOptions().get(i).setTextInput("");
                }
            }
        } else {
            // A non-exclusive option clears the exclusive ones
            List<Option> options = item.getQuestion().getOptions();
            // index tracks the position in the option list so the matching view row can be
            // reached; the negative branch runs only if that int count wraps past its maximum.
            int index = 0;
            for (Option next : options) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    Option option = next;
                    if (option.getExclusive() && ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildCount() >= index) {
                        ((AppCompatCheckBox) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(index).findViewById(R.id.checkBox)).setChecked(false);
                        ((AppCompatEditText) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(index).findViewById(R.id.editTextAnswer)).setText("");
                        option.setTextInput("");
                    }
                    index = nextIndex;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // The tapped checkbox is toggled only after the conflicting rows have been reset.
        checkBox.setCheckedChanged();
        List<Option> options2 = item.getQuestion().getOptions();
        // anySelected turns true at the first selected option; an empty list leaves it false, so
        // the question is marked incomplete.
        boolean anySelected = false;
        if (!options2.isEmpty()) {
            Iterator<Option> it = options2.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().isSelected()) {
                        anySelected = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The progress listener is notified in both cases, so it hears about the flag whether it
        // went on or off.
        if (anySelected) {
            item.getQuestion().setAnswerComplete(true);
            owner.getProgressListener().onComplete();
        } else {
            item.getQuestion().setAnswerComplete(false);
            owner.getProgressListener().onComplete();
        }
        owner.updateNextButton(item);
        owner.getAnswerUpdateListener().onOptionSelected(owner.getAdapterPosition(), item, this.option);
    }
}
