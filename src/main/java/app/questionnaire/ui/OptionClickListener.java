/*
 * Handles a tap on one option of a multi-choice question. For questions with sub-questions it
 * first requires network access and a valid socket listener; otherwise it stops, showing a
 * snackbar when the tapped view's context is an Activity. It then keeps exclusive and ordinary
 * options apart by unchecking and clearing the conflicting rows, both in the layoutCheckBoxGroup
 * views and in the option models, matched by index. Finally it marks the question complete when at
 * least one option is selected and notifies the holder's progress listener, next-button visibility
 * and answer listener.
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
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomCheckBox;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import patient.consultation.AppUtils;
import app.cropimage.SnackbarUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final QuestionItem item;
    public final View itemView;
    public final MultiChoiceQuestionHolder holder;
    public final Option option;
    public final int position;
    public final CustomCheckBox checkBoxOption;

    public OptionClickListener(QuestionItem questionItem, View view, MultiChoiceQuestionHolder multiChoiceQuestionHolder, Option option, int i, CustomCheckBox customCheckBox) {
        this.item = questionItem;
        this.itemView = view;
        this.holder = multiChoiceQuestionHolder;
        this.option = option;
        this.position = i;
        this.checkBoxOption = customCheckBox;
    }

    @Override
    public final void onClick(View view) {
        QuestionItem questionItem = this.item;
        View rootView = this.itemView;
        MultiChoiceQuestionHolder holder = this.holder;
        Option option = this.option;
        int selectedIndex = this.position;
        CustomCheckBox checkBoxOption = this.checkBoxOption;
        Activity activity = null;
        // Questions with sub-questions need a working connection before the answer can change
        if (questionItem.getQuestion().getHasSubQuestion()) {
            // Connectivity is checked with the row's context, but the snackbar needs the tapped
            // view's context to be an Activity; if it is not, the tap is ignored with no message.
            if (!AppUtils.isNetworkAvailable(rootView.getContext())) {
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
            // Runs only once the network check passes, so a failed connection shows the connection
            // error and never both messages.
            if (!holder.socketListener.isValid()) {
                Context context2 = view.getContext();
                if (context2 instanceof Activity) {
                    activity = (Activity) context2;
                }
                if (activity == null) {
                    return;
                }
                SnackbarUtils.showSnackbar(activity, R.string.error_occur, activity.findViewById(android.R.id.content), 0);
                return;
            }
        }
        if (option.getExclusive()) {
            // An exclusive option clears every other option in the group
            int childCount = ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildCount();
            // Row i and option i are taken to describe the same choice; with three rows and the
            // exclusive option at position 1, rows 0 and 2 are unchecked and their fields emptied,
            // and options 0 and 2 get empty text input.
            if (childCount > 0) {
                int childIndex = 0;
                while (true) {
                    int nextIndex = childIndex + 1;
                    if (childIndex != selectedIndex) {
                        ((AppCompatCheckBox) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(childIndex).findViewById(R.id.checkBox)).setChecked(false);
                        ((AppCompatEditText) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(childIndex).findViewById(R.id.editTextAnswer)).setText("");
                        questionItem.getQuestion().getOptions().get(childIndex).setTextInput("");
                    }
                    if (nextIndex >= childCount) {
                        break;
                    }
                    childIndex = nextIndex;
                }
            }
        } else {
            // A non-exclusive option clears any exclusive options
            List<Option> options = questionItem.getQuestion().getOptions();
            int optionIndex = 0;
            for (Object element : options) {
                int nextOptionIndex = optionIndex + 1;
                // The index turns negative only after int overflow, which Kotlin's collection
                // helper reports as an error.
                if (optionIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Option otherOption = (Option) element;
                // Each exclusive option found unchecks and empties the row at its own index, so
                // selecting option 2 when option 0 is exclusive clears row 0 only.
                if (otherOption.getExclusive() && ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildCount() >= optionIndex) {
                    ((AppCompatCheckBox) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(optionIndex).findViewById(R.id.checkBox)).setChecked(false);
                    ((AppCompatEditText) ((LinearLayout) rootView.findViewById(R.id.layoutCheckBoxGroup)).getChildAt(optionIndex).findViewById(R.id.editTextAnswer)).setText("");
                    otherOption.setTextInput("");
                }
                optionIndex = nextOptionIndex;
            }
        }
        // Called after the other rows are cleared and before the selection scan below.
        checkBoxOption.setCheckedChanged();
        List<Option> options2 = questionItem.getQuestion().getOptions();
        boolean anySelected = false;
        // Stops at the first selected option; an empty option list leaves the question incomplete.
        if (!options2.isEmpty()) {
            Iterator<Option> it = options2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().isSelected()) {
                    anySelected = true;
                    break;
                }
            }
        }
        // Both branches notify progress, so unchecking the last selected option also updates it.
        if (anySelected) {
            questionItem.getQuestion().setAnswerComplete(true);
            holder.progressListener.onComplete();
        } else {
            questionItem.getQuestion().setAnswerComplete(false);
            holder.progressListener.onComplete();
        }
        holder.updateNextButtonVisibility(questionItem);
        // The answer listener gets the holder's current adapter position rather than the option
        // index held in this listener.
        holder.answerListener.onOptionSelected(holder.getAdapterPosition(), questionItem, option);
    }
}
