/*
 * Handles three kinds of click, chosen by actionType, and target, item and extra hold a different
 * type in each branch. Each branch casts them, so the caller must pass the objects that match the
 * action type or the click fails with ClassCastException. The answer branch checks the mandatory
 * and numeric-limit rules, shows a Snackbar and returns without saving on failure. Only on success
 * does it write the answer and notify the holder's listener.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import app.bodytag.util.BodyTagUtils;
import app.questionnaire.ui.TextQuestionHolder;
import kotlin.text.StringsKt;

import com.google.android.material.snackbar.Snackbar;
import com.alveza.mhcpanel.data.models.response.customers.Customer;
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment;
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Limit;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import java.util.Arrays;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import profile.pictures.WebSiteCoverImageViewState;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 and 1 are fixed, and every other value runs the answer
     * branch.
     */
    public final int actionType;

    public final Object target;

    public final Object item;

    public final Object extra;

    public DialogActionClickListener(Object target, Object item, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.item = item;
        this.extra = extra;

    }

	@Override
    public final void onClick(View view) {
        // 0: remove a store picture, 1: pick a customer, other: save a text answer
        switch (actionType) {
            case 0: {
                QuaraDorFragment fragment = (QuaraDorFragment) target;
                WebSiteCoverImageViewState imageViewState = (WebSiteCoverImageViewState) item;
                // extra must be an AlertDialog; it is held as AppCompatDialog only to dismiss it.
                AppCompatDialog dialog = (AlertDialog) extra;
                QuaraDorViewModel viewModel = fragment.getViewModel();
                // The checksum is what identifies the picture to RemovePictureJob.
                String sha256 = imageViewState.getCheckSum();
                // launch returns at once and the removal runs in the view model's scope, so the
                // lines below run before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new RemovePictureJob(viewModel, sha256).invoke(continuation));
                // Cleared right after the launch rather than when removal completes, so the
                // pending picture is forgotten even if the job later fails.
                fragment.getViewModel().setSourceImageToDelete(null);
                dialog.dismiss();
                break;
            }
            case 1: {
                TordaLiaFragment fragment = (TordaLiaFragment) target;
                Customer customer = (Customer) item;
                AppCompatDialog dialog = (AlertDialog) extra;
                // No to uploading records first: the consultation opens for the customer before the
                // dialog closes.
                fragment.openCreateRmc(customer);
                dialog.dismiss();
                break;
            }
            default: {
                View itemView = (View) target;
                QuestionItem questionItem = (QuestionItem) item;
                TextQuestionHolder holder = (TextQuestionHolder) extra;
                Activity activity = null;
                int checkBoxDontKnow = R.id.checkBoxDontKnow;
                // Rejects a mandatory question whose "don't know" box is unchecked and whose
                // answer is blank; a question that is not mandatory, or has "don't know" checked,
                // passes this check.
                if (!((AppCompatCheckBox) itemView.findViewById(checkBoxDontKnow)).isChecked()
                        && questionItem.getQuestion().getMandatory()
                        && StringsKt.isBlank(String.valueOf(((AppCompatEditText) itemView.findViewById(R.id.editTextAnswer))
                        .getText()))) {
                    Context context = view.getContext();
                    // The Snackbar needs an activity's content view; if the view's context is not
                    // an Activity, nothing is shown and nothing is saved.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        Snackbar.make(activity.findViewById(android.R.id.content),
                                activity.getString(R.string.please_answer), 0).show();
                    }
                } else {
                    // Limits apply only with "don't know" unchecked, and a missing low or high
                    // bound skips the range check.
                    if (questionItem.getQuestion().getLimits() != null
                            && !((AppCompatCheckBox) itemView.findViewById(checkBoxDontKnow)).isChecked()) {
                        Limit limits = questionItem.getQuestion().getLimits();
                        if (limits != null && limits.getLow() != null && limits.getHigh() != null
                                && !BodyTagUtils.isWithinLimits(String.valueOf(((AppCompatEditText) itemView.findViewById(R.id.editTextAnswer))
                                .getText()), limits.getLow(), limits.getHigh(), limits.getAllowDecimal())) {
                            Context context = view.getContext();
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                            }
                            if (activity == null) {
                                return;
                            }
                            View contentView = activity.findViewById(android.R.id.content);
                            String format = activity.getString(R.string.enterNumberBetweenLimits);
                            // Fills the format with low then high, for example 1 and 10 for limits
                            // of 1 to 10.
                            String message = String.format(format,
                                    Arrays.copyOf(new Object[]{limits.getLow(), limits.getHigh()}, 2));
                            Snackbar.make(contentView, message, 0).show();
                            return;
                        }
                    }
                    // "Don't know" wins over typed text: the answer is set to empty and the flag
                    // raised, so any text in the field is discarded.
                    if (((AppCompatCheckBox) itemView.findViewById(checkBoxDontKnow)).isChecked()) {
                        questionItem.getQuestion().setAnswer("");
                        questionItem.getQuestion().setDoNotKnowChecked(true);
                    } else {
                        questionItem.getQuestion().setDoNotKnowChecked(false);
                        // Surrounding whitespace is trimmed before storing, so " 42 " is saved as
                        // "42".
                        questionItem.getQuestion()
                                .setAnswer(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) itemView.findViewById(R.id.editTextAnswer))
                                .getText())).toString());
                    }
                    // Reached only after validation passed; the position is read from the holder
                    // at click time.
                    holder.answerListener.onQuestionAt(holder.getAdapterPosition(), questionItem);
                }
                break;
            }
        }
    }

}
