package app.wallet2

import androidx.lifecycle.LiveData
import com.alveza.mhcpanel.feature_payment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletPaymentViewModelTest {

    private fun <T> LiveData<T>.latest(): T? {
        observeForever {}
        return value
    }

    @Test
    fun ledgerPaymentsGetTheLedgerTextsAndOthersTheStandaloneOnes() {
        val viewModel = WalletPaymentViewModel()
        viewModel.purpose.value = "WALLET_PAYMENT_PURPOSE_LEDGER"
        assertEquals(R.string.wallet_success_ledger_title, viewModel.successTitle.latest())
        assertEquals(R.string.wallet_success_ledger_cta, viewModel.successCta.latest())
        assertEquals(R.string.wallet_failure_ledger_message, viewModel.failureMessage.latest())
        assertEquals(R.string.dialog_initiator_text_cta, viewModel.failureCta.latest())

        viewModel.purpose.value = "SOMETHING_ELSE"
        assertEquals(R.string.wallet_success_standalone_title, viewModel.successTitle.latest())
        assertEquals(R.string.wallet_failure_standalone_title, viewModel.failureTitle.latest())
        assertEquals(R.string.wallet_success_continue, viewModel.successCta.latest())
    }

    @Test
    fun onlyStandaloneFailuresOfferSupport() {
        val viewModel = WalletPaymentViewModel()
        viewModel.purpose.value = "WALLET_PAYMENT_PURPOSE_STANDALONE"
        assertEquals(R.string.wallet_failure_primary_cta_get_support, viewModel.failureCta.latest())
        assertEquals(R.string.wallet_failure_standalone_message, viewModel.failureMessage.latest())
    }
}
