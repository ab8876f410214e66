/*
 * Keeps an option's selected flag in step with its radio button, and shows the free-text answer
 * field only while a checked option takes text input.
 */
package app.questionnaire.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomRadioButton;

/**
 * Checked change listener for radio options
 */
public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Option option;
    public final CustomRadioButton radioButton;

    public RadioCheckListener(Option option, CustomRadioButton radioButton) {
        this.option = option;
        this.radioButton = radioButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The model flag is written first, so it follows the button on both checked and unchecked
        // events.
        option.setSelected(isChecked);
        if ((option.getText() || option.getToo()) && isChecked)
            radioButton.findCachedViewById(R.id.editTextAnswer).setVisibility(View.VISIBLE);
        else {
            // In every other case the answer field is hidden; the text view is made focusable and
            // given focus first, so focus lands on it rather than staying in the field about to be
            // hidden.
            radioButton.findCachedViewById(R.id.textView).setFocusable(true);
            radioButton.findCachedViewById(R.id.textView).setFocusableInTouchMode(true);
            radioButton.findCachedViewById(R.id.textView).requestFocus();
            radioButton.findCachedViewById(R.id.editTextAnswer).setVisibility(View.GONE);
        }
    }
}
