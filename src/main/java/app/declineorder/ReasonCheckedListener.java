/*
 * Keeps the decline form's submit button in step with the selected reason. Choosing the free-text
 * reason enables submit only when the stored otherReasonText, checked through q_2.m, allows it,
 * and a null text keeps it disabled; any other choice clears option5's error and enables submit.
 * Both paths then hide the keyboard and clear focus from searchInput.
 */
package app.declineorder;

import android.widget.RadioGroup;

import bb0.q_2;

import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment;

import app.oms.binding.OrderFormBinding;
import app.ui3.FragmentExtensionsKt;

import sa0.l_2;

public final /* synthetic */ class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final /* synthetic */ DeclineOrderFragment f$0;
    public final /* synthetic */ OrderFormBinding f$1;

    public /* synthetic */ ReasonCheckedListener(DeclineOrderFragment declineOrderFragment, OrderFormBinding orderFormBinding) {
        this.f$0 = declineOrderFragment;
        this.f$1 = orderFormBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        DeclineOrderFragment this$0 = this.f$0;
        OrderFormBinding binding = this.f$1;
        int i2 = DeclineOrderFragment.INITIAL_VALUE;
        l_2.g(this$0, "this$0");
        l_2.g(binding, "$binding");
        if (i == R.id.decline_order_fragment_reason_other) {
            // z defaults to true, so submit stays disabled until text has been stored.
            boolean z = true;
            String d = this$0.getDeclineViewModel().otherReasonText.getValue();
            if (d != null) {
                z = q_2.m(d);
            }
            binding.submitButton.setEnabled(!z);
        } else {
            binding.option5.setError(null);
            binding.submitButton.setEnabled(true);
        }
        FragmentExtensionsKt.hideKeyboard(this$0);
        binding.searchInput.clearFocus();
    }
}
