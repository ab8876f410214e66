/*
 * Keeps a text question's answer in step with its "don't know" checkbox. Checking it marks the
 * question as don't-know and empties both the stored answer and the editTextAnswer field.
 * Unchecking it clears the flag and takes the field's current text as the answer. Completeness is
 * then recomputed from the new state, and the holder is told in a fixed order: progress listener,
 * next-button visibility, then the answer listener with the holder's current adapter position.
 */
package app.questionnaire.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Question;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import kotlin.text.StringsKt;

public final class DontKnowListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionItem item;
    public final View itemView;
    public final TextQuestionHolder holder;

    public DontKnowListener(QuestionItem questionItem, View view, TextQuestionHolder textQuestionHolder) {
        this.item = questionItem;
        this.itemView = view;
        this.holder = textQuestionHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QuestionItem questionItem = this.item;
        View view = this.itemView;
        TextQuestionHolder holder = this.holder;
        if (!isChecked) {
            Question question = questionItem.getQuestion();
            if (question != null) {
                question.setDoNotKnowChecked(false);
            }
            Question question2 = questionItem.getQuestion();
            if (question2 != null) {
                // The answer is read back from the field on uncheck, so text typed before the box
                // was checked is gone, because checking emptied the field.
                question2.setAnswer(String.valueOf(((AppCompatEditText) view.findViewById(R.id.editTextAnswer)).getText()));
            }
        } else {
            Question question3 = questionItem.getQuestion();
            if (question3 != null) {
                question3.setDoNotKnowChecked(true);
            }
            Question question4 = questionItem.getQuestion();
            if (question4 != null) {
                question4.setAnswer("");
            }
            ((AppCompatEditText) view.findViewById(R.id.editTextAnswer)).setText("");
        }
        // Runs after both branches so the unchecked case tests the text just copied in; for
        // example, unchecking with an empty field gives an answer of "", which is blank, so the
        // question stays incomplete.
        Question question5 = questionItem.getQuestion();
        if (question5 != null) {
            // "Don't know" counts as complete; otherwise a non-blank answer is needed
            boolean answerComplete = true;
            if (!isChecked) {
                Question question6 = questionItem.getQuestion();
                String answer = question6 == null ? null : question6.getAnswer();
                if (answer == null || StringsKt.isBlank(answer)) {
                    answerComplete = false;
                }
            }
            question5.setAnswerComplete(answerComplete);
        }
        // Every path reaches these calls, even when the item has no question and nothing above was
        // changed.
        holder.progressListener.onComplete();
        holder.updateNextButtonVisibility(questionItem);
        holder.answerListener.onQuestionAt(holder.getAdapterPosition(), questionItem);
    }
}
