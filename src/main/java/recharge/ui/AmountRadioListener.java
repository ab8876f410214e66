/*
 * Copies the amount shown on a checked radio button into the recharge activity's amount field when
 * the selection changes.
 */
package recharge.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;

public final class AmountRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RechargeWalletActivity activity;

    public AmountRadioListener(RechargeWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId of -1 means the selection was cleared, so there is nothing to copy.
        if (checkedId != -1) {
            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
            if (radioButton.isChecked()) {
                String amount = radioButton.getText().toString()
                        .replace("\u20b9 ", "");

                // The activity is detached as text watcher while the text is set so it does not
                // react to this change; the cursor then goes to the end.
                activity.amountInput.removeTextChangedListener(activity);
                activity.amountInput.setText(amount);
                activity.amountInput.setSelection(amount.length());
                activity.amountInput.addTextChangedListener(activity);
            }
        }
    }
}
