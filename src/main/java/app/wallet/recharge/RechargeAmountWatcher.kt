package app.wallet.recharge

import android.text.Editable
import android.text.TextWatcher
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment
import app.wallet.databinding.PaymentBinding

internal class RechargeAmountWatcher(
    private val binding: PaymentBinding,
    private val fragment: WalletRechargeFragment
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val inputText = binding.actualInput.text.toString()
        if (inputText.isNotBlank()) {
            // Moves the cursor to the end after every non-blank edit.
            binding.actualInput.setSelection(inputText.length);
        }

        val amountString = fragment.rechargeViewModel.amountInput.value.orEmpty()
        // Null or non-numeric input counts as 0. For example, "500" gives 500 and "abc" gives 0.
        val currentAmount = amountString.toIntOrNull() ?: 0

        // Any edit that moves the input away from the stored amount clears the chosen amount chip
        // and resets the amount to 0. For example, stored 500 and input "5000" causes a reset.
        if (fragment.rechargeViewModel.amount != currentAmount) {
            binding.chipsGroup.clearCheck()
            fragment.rechargeViewModel.amount = 0
        }
    }
}
