package followup;

import android.text.Editable;
import android.text.TextWatcher;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFourFragment;

/**
 * The complaint field of follow-up page FUQuestionaryFourFragment: while something is typed and
 * body-tag suggestions exist, their drop-down stays open under the field.
 */
public class QuestionaryFourTextWatcher implements TextWatcher {
    public final FUQuestionaryFourFragment fragment;

    public QuestionaryFourTextWatcher(FUQuestionaryFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && fragment.bodyTagNames != null && !fragment.bodyTagNames.isEmpty() && fragment.symptomsInput.hasFocus()) {
            fragment.symptomsInput.showDropDown();
        }
    }
}
