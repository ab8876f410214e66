/*
 * Handles a tap on a plain radio option. When the question has sub-questions it first needs
 * network and a valid socket listener; otherwise it shows a snackbar and drops the tap. It then
 * marks the question answered and asks the owner to clear selected options. Every other row in
 * layoutRadioGroup is unchecked and cleared before the tapped option is checked and selected. Rows
 * are matched to options by index.
 */
package app.questionnaire.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomRadioButton;

import java.util.List;

import app.cropimage.SnackbarUtils;
import patient.consultation.AppUtils;

/**
 * Click listener for radio options
 */
public final class RadioOptionClickListener implements View.OnClickListener {
    public final QuestionItem item;
    public final View rootView;
    public final ChoiceQuestionViewHolder owner;
    public final int position;
    public final CustomRadioButton radioButton;
    public final Option option;

    public RadioOptionClickListener(QuestionItem item, View rootView, ChoiceQuestionViewHolder owner, 
                                   int position, CustomRadioButton radioButton, Option option) {
        this.item = item;
        this.rootView = rootView;
        this.owner = owner;
        this.position = position;
        this.radioButton = radioButton;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        if (item.getQuestion().getHasSubQuestion()) {
            // Boolean.TRUE.equals counts anything but true as no network, so the connection error
            // is shown.
            if (Boolean.TRUE.equals(AppUtils.isNetworkAvailable(rootView.getContext()))) {
                if (!owner.socketConnectionListener.isValid()) {
                    Activity activity = null;
                    Context context = view.getContext();
                    if (context instanceof Activity) activity = (Activity) context;
                    if (activity == null) return;
                    SnackbarUtils.showSnackbar(activity, R.string.error_occur, activity.findViewById(android.R.id.content), 0);
                    return;
                }
            } else {
                Activity activity = null;
                Context context = view.getContext();
                if (context instanceof Activity) activity = (Activity) context;
                if (activity == null) return;
                SnackbarUtils.showSnackbar(activity, R.string.connection_error_text, activity.findViewById(android.R.id.content), 0);
                return;
            }
        }
        // The question is marked complete up front, since a radio tap always leaves one option
        // chosen.
        item.getQuestion().setAnswerComplete(true);
        owner.progressListener.onComplete();
        owner.clearSelectedOptions(item);
        // Each row other than the tapped one is unchecked and has its answer text emptied; for
        // example, tapping row 1 of 3 resets rows 0 and 2.
        int radioButtonCount = ((RadioGroup) rootView.findViewById(R.id.layoutRadioGroup)).getChildCount();
        for (int i = 0; i < radioButtonCount; i++) {
            if (i != position) {
                ((AppCompatRadioButton) ((RadioGroup) rootView.findViewById(R.id.layoutRadioGroup)).getChildAt(i).findViewById(R.id.radioButton)).setChecked(false);
                ((AppCompatEditText) ((RadioGroup) rootView.findViewById(R.id.layoutRadioGroup)).getChildAt(i).findViewById(R.id.editTextAnswer)).setText("");
                // The model option's text is cleared only when the list has index i, so surplus
                // view rows are still reset without an out-of-range lookup.
                List<Option> options = item.getQuestion().getOptions();
                if (options.size() > i) {
                    List<Option> options2 = item.getQuestion().getOptions();
                    options2.get(i).setTextInput("");
                }
            }
        }
        // Here the custom button is checked before the model option is selected, after the owner's
        // clearSelectedOptions call and the row resets.
        radioButton.setChecked();
        option.setSelected(true);
        owner.updateNextButtonVisibility(item);
        // onQuestionAt receives the view holder's adapter position, not the option index held in
        // position.
        owner.answerUpdateListener.onQuestionAt(owner.getAdapterPosition(), item);
    }
}
