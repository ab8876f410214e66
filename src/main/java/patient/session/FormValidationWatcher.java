/*
 * Enables a form's submit button only when every present field passes its check. The checks re-run
 * after each text change in the email, phone, both labels and date-of-birth fields, and after each
 * radio group change. validate stops at the first failure and grays out the button; only a full
 * pass enables it in the accent color. The three option flags are public and only read here, so
 * whoever sets them must do so before the next change event.
 */
package patient.session;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

import patient.consultation.AppUtils;

public class FormValidationWatcher implements TextWatcher, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    public final AlvezaBaseActivity activity;
    public final EditText emailField;
    public final EditText phoneField;
    public final CustomTextView firstLabel;
    public final CustomTextView forWhomLabel;
    public final CustomTextView secondLabel;
    public final EditText dobField;
    public final RadioGroup forWhomGroup;
    public final Button submitButton;
    public boolean firstOptionSelected;
    public boolean secondOptionSelected;
    /**
     * Required only when the date-of-birth row is hidden and the row holding secondLabel is
     * visible.
     */
    public boolean thirdOptionSelected;

    public FormValidationWatcher(
            AlvezaBaseActivity activity,
            EditText emailField,
            EditText phoneField,
            CustomTextView firstLabel,
            CustomTextView forWhomLabel,
            CustomTextView secondLabel,
            EditText dobField,
            RadioGroup forWhomGroup,
            Button submitButton
    ) {
        this.activity = activity;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.firstLabel = firstLabel;
        this.forWhomLabel = forWhomLabel;
        this.secondLabel = secondLabel;
        this.dobField = dobField;
        this.forWhomGroup = forWhomGroup;
        this.submitButton = submitButton;

        // Register listeners
        this.emailField.addTextChangedListener(this);
        this.phoneField.addTextChangedListener(this);
        // Labels are watched too, so setting a label's text from code also triggers validate.
        // secondLabel is not watched.
        this.firstLabel.addTextChangedListener(this);
        this.forWhomLabel.addTextChangedListener(this);
        this.dobField.addTextChangedListener(this);
        // Only the RadioGroup listener is registered. The CompoundButton overload runs only if a
        // caller attaches this object to a checkable button.
        this.forWhomGroup.setOnCheckedChangeListener(this);
    }

    public void validate() {

        // 1. Email validation
        if (emailField != null) {
            String email = emailField.getText().toString().trim();
            // Whitespace-only input trims to empty and fails before AppUtils.isValidName is
            // consulted.
            if (email.isEmpty() || !AppUtils.isValidName(email)) {
                setSubmitEnabled(false);
                return;
            }
        }

        // 2. Phone validation
        if (phoneField != null) {
            String phone = phoneField.getText().toString().trim();
            // Requires exactly 10 characters after trimming; the characters themselves are not
            // inspected.
            if (phone.length() != 10) {
                setSubmitEnabled(false);
                return;
            }
        }

        // 3. First label selection
        if (firstLabel != null && !firstOptionSelected) {
            setSubmitEnabled(false);
            return;
        }

        // 4. For-whom label selection
        if (forWhomLabel != null && !secondOptionSelected) {
            setSubmitEnabled(false);
            return;
        }

        // 5. DOB / third option validation
        if (dobField != null && secondLabel != null) {
            // The visibility of the date-of-birth field's parent decides which branch applies.
            // That parent must be a RelativeLayout, or the cast throws.
            RelativeLayout layoutDOB = (RelativeLayout) dobField.getParent();
            if (layoutDOB.getVisibility() == View.VISIBLE) {
                if (dobField.getText().toString().isEmpty()) {
                    setSubmitEnabled(false);
                    return;
                }
                int age = Integer.parseInt(dobField.getText().toString());
                // For example, "115" passes, while "116" disables the button and shows the toast.
                // The toast repeats on every further change while the value stays above 115.
                if (age > 115) {
                    setSubmitEnabled(false);
                    Toast.makeText(activity, activity.getString(R.string.invalid_dob), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            } else {
                // When both rows are hidden, this step adds no requirement.
                RelativeLayout layoutDoctor = (RelativeLayout) secondLabel.getParent();
                if (layoutDoctor.getVisibility() == View.VISIBLE) {
                    if (!thirdOptionSelected) {
                        setSubmitEnabled(false);
                        return;
                    }
                }
            }
        }

        // 6. Radio group selection
        if (forWhomGroup != null && forWhomGroup.getCheckedRadioButtonId() == -1) {
            setSubmitEnabled(false);
            return;
        }

        // If everything passes
        setSubmitEnabled(true);
    }

    public final void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        int backgroundColor = enabled ? R.color.colorAccent : R.color.colorLightGray;
        submitButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, backgroundColor));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // not needed
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // not needed
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        validate();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        validate();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reset the for-whom label text and color when the radio group changes
        forWhomLabel.setText(R.string.for_whom);
        forWhomLabel.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorXLightGray));
        validate();
    }
}
