/*
 * Holds wallet payment status state and turns the purpose string into the resource ids of the
 * failure and success texts. Each of the six derived LiveData fields maps purpose through its own
 * private mapper, so one write to purpose updates every title, message and call-to-action label
 * for active observers. Because purpose starts without a value, the derived fields emit nothing
 * until purpose is first set.
 */
package app.wallet2

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.alveza.mhcpanel.feature_payment.R
import androidx.arch.core.util.Function

class WalletPaymentViewModel @Inject constructor() : ViewModel() {
    val statusMessage = MutableLiveData<String>()
    /**
     * Starts at 0 rather than unset, so an observer receives a value as soon as it subscribes.
     */
    val amountSelection = MutableLiveData<Int>(0)
    val amountCount = MutableLiveData<Int>(0)
    val purpose = MutableLiveData<String>()

    // Calculates text versions of failure status
    @JvmField
    val failureTitle: LiveData<Int> = purpose.map(FailureTitleMapper()::apply)

    /**
     * Only the ledger purpose gets its own failure title. Any other string, and null, falls to the
     * standalone title.
     */
    private class FailureTitleMapper : Function<String, Int> {
        override fun apply(input: String?): Int {
            return when (input) {
                "WALLET_PAYMENT_PURPOSE_LEDGER" -> R.string.wallet_failure_ledger_title
                else -> R.string.wallet_failure_standalone_title
            }
        }
    }

    @JvmField
    val failureMessage: LiveData<Int> = purpose.map(FailureMessageMapper()::apply)

    @JvmField
    val failureCta: LiveData<Int> = purpose.map(FailureCtaMapper()::apply)

    // Calculates text versions of success status
    @JvmField
    val successTitle: LiveData<Int> = purpose.map(SuccessTitleMapper()::apply)

    @JvmField
    val successMessage: LiveData<Int> = purpose.map(SuccessMessageMapper()::apply)

    @JvmField
    val successCta: LiveData<Int> = purpose.map(SuccessCtaMapper()::apply)

    /**
     * The explicit standalone case and the fallback return the same message, so only the ledger
     * purpose changes the result.
     */
    private class FailureMessageMapper : Function<String, Int> {
        override fun apply(input: String?): Int {
            return when (input) {
                "WALLET_PAYMENT_PURPOSE_STANDALONE" -> R.string.wallet_failure_standalone_message
                "WALLET_PAYMENT_PURPOSE_LEDGER" -> R.string.wallet_failure_ledger_message
                else -> R.string.wallet_failure_standalone_message
            }
        }
    }

    /**
     * Here only the standalone purpose gets the support label. For example,
     * WALLET_PAYMENT_PURPOSE_LEDGER yields dialog_initiator_text_cta, while SuccessCtaMapper maps
     * the same input to wallet_success_ledger_cta.
     */
    private class FailureCtaMapper : Function<String, Int> {
        override fun apply(input: String?): Int {
            return when (input) {
                "WALLET_PAYMENT_PURPOSE_STANDALONE" -> R.string.wallet_failure_primary_cta_get_support
                else -> R.string.dialog_initiator_text_cta
            }
        }
    }

    private class SuccessCtaMapper : Function<String, Int> {
        override fun apply(input: String?): Int {
            return when (input) {
                "WALLET_PAYMENT_PURPOSE_LEDGER" -> R.string.wallet_success_ledger_cta
                else -> R.string.wallet_success_continue
            }
        }
    }

    /**
     * Null or any unmatched purpose gives the standalone title, the same result as the explicit
     * standalone case.
     */
    private class SuccessTitleMapper : Function<String, Int> {
        override fun apply(input: String?): Int {
            return when (input) {
                "WALLET_PAYMENT_PURPOSE_STANDALONE" -> R.string.wallet_success_standalone_title
                "WALLET_PAYMENT_PURPOSE_LEDGER" -> R.string.wallet_success_ledger_title
                else -> R.string.wallet_success_standalone_title
            }
        }
    }

    private class SuccessMessageMapper : Function<String, Int> {
        override fun apply(input: String?): Int {
            return when (input) {
                "WALLET_PAYMENT_PURPOSE_LEDGER" -> R.string.wallet_success_ledger_message
                else -> R.string.wallet_success_standalone_message
            }
        }
    }

    var isProcessing = false
}
