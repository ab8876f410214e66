package app.databinding2

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.deeplink.DeeplinkNavigator
import app.dispatchers.AppCoroutineDispatchers
import app.payouts.usecase.PayoutsListingUseCase
import app.payouts.usecase.RegenerateCashGramUseCase
import app.service2.WalletRepository
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.data.models.request.payouts.RequestRegenerateCashGram
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse
import com.alveza.mhcpanel.data.models.response.payouts.PayoutStatus
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payouts.PayoutsViewModel

/** A payout row: its amount, state and description, its link, and the regenerate button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayoutItemBindingTest {

    private fun payout(id: Int, state: Int, canRegenerate: Boolean = false) = CashGramResponse(
        agentId = 1, amount = 250.0, canRegenerateLink = canRegenerate, gramId = "g$id", id = id,
        link = "https://pay.example/$id", pc = 0L, pcDt = "paid|2024-05-03", state = state,
        transientGramId = "", notes = "", active = true
    )

    private val requests = mutableListOf<RequestRegenerateCashGram>()
    private val wallet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletRepository::class.java)) { _, method, args ->
        if (method.name == "regenerateCashGramLink") {
            requests += args[0] as RequestRegenerateCashGram
            PayoutsResponse(listOf(payout(7, PayoutStatus.state_active)))
        } else null
    } as WalletRepository
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val viewModel = PayoutsViewModel(
        dispatchers,
        PayoutsListingUseCase(dispatchers, wallet),
        RegenerateCashGramUseCase(dispatchers, wallet),
        BuildConfigData(false, false, "app", BuildType.DEBUG, 42, "4.2", 1, "", "", "", "", "", "", ""),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeeplinkNavigator::class.java)) { _, _, _ -> null } as DeeplinkNavigator
    )

    private fun row(response: CashGramResponse): PayoutItemBinding {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SehatSathi))
        val binding = PayoutItemBinding(null, inflater.inflate(R.layout.item_view_payouts, null))
        binding.setCashGramResponse(response)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun aRowShowsItsStateAndOnlyARedeemablePayoutOpensItsLink() {
        val redeemed = row(payout(3, PayoutStatus.state_redeemed))
        assertEquals("₹250.0", redeemed.titleText.text.toString())
        assertEquals("Redeemed", redeemed.descriptionText.text.toString())
        assertEquals("This payout has been redeemed.", redeemed.amountText.text.toString())
        assertEquals(View.GONE, redeemed.actionButton.visibility)
        redeemed.rootLayout.performClick()
        assertEquals(null, viewModel.messageEvent.value)

        row(payout(4, PayoutStatus.state_active)).rootLayout.performClick()
        assertEquals("https://pay.example/4", viewModel.messageEvent.value?.value)
    }
}
