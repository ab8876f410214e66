/*
 * Copies a checkbox's checked state into its option's selected flag and shows or hides that
 * option's free-text field to match. A checked option whose getText or getToo is true reveals
 * editTextAnswer. Every other case, including unchecking, hides the field and moves focus to the
 * option's label.
 */
package app.questionnaire.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomCheckBox;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Option option;
    public final CustomCheckBox checkBoxOption;

    public OptionCheckedListener(Option option, CustomCheckBox customCheckBox) {
        this.option = option;
        this.checkBoxOption = customCheckBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Option option = this.option;
        CustomCheckBox checkBoxOption = this.checkBoxOption;
        // The flag is updated before any view change, so it holds even on the early return; hiding
        // the field later does not clear any text already typed.
        option.setSelected(isChecked);
        // Options that take free text show the answer field while checked
        if ((option.getText() || option.getToo()) && isChecked) {
            ((AppCompatEditText) checkBoxOption.findCachedView(R.id.editTextAnswer)).setVisibility(View.VISIBLE);
            return;
        }
        ((AppCompatTextView) checkBoxOption.findCachedView(R.id.textView)).setFocusable(true);
        ((AppCompatTextView) checkBoxOption.findCachedView(R.id.textView)).setFocusableInTouchMode(true);
        ((AppCompatTextView) checkBoxOption.findCachedView(R.id.textView)).requestFocus();
        ((AppCompatEditText) checkBoxOption.findCachedView(R.id.editTextAnswer)).setVisibility(View.GONE);
    }
}
