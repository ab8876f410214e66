package app.welvivik.sellcard

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import welvivik.binding.AgentFormBinding
import welvivik.binding.SellCardBottomSheetBinding
import welvivik.customerdetail.ToSellCardBottomSheet

/**
 * Selling an Aayu card from the customer details screen, opened from Home's Aayu card, against the
 * agent API stand-in: the sell-card sheet, opened for a customer, quotes the card, and its pay button
 * hands the quote back to the details screen, which sends an empty wallet to recharge by the card's price.
 */
@RunWith(DeviceStartRunner::class)
class SellCardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    @Test
    fun thePaidSheetSendsTheDetailsScreenToRechargeByTheCardsPrice() {
        AppScreens(server, "9876500311").use { app ->
            app.card("Aayu card")
            app.click("Sell Aayu card")
            app.binding<AgentFormBinding>()
            val tabs = app.fragments().filterIsInstance<NavHostFragment>().single { it.navController.graph.id == R.id.nav_graph_pharmacy_dashboard }.navController
            tabs.navigate(ToSellCardBottomSheet("Ravi", 7, "9876500312", "gold", ""))
            app.idle(1000)

            // the sheet quotes the card for the customer's plan
            val sheet = app.until("the sell-card sheet") { app.fragments().filterIsInstance<SellCardBottomSheet>().singleOrNull() }
            val model = ViewModelProvider(sheet, sheet.viewModelFactory)[SellCardBottomSheetViewModel::class.java]
            app.until("the quote") { model.serviceCharge.value }
            val buttons = app.binding<SellCardBottomSheetBinding>()
            app.click(buttons.termsCheckBox)
            // the quote that the sheet pays
            val quote = model.serviceCharge.value!!
            app.click(buttons.payButton)

            // the details screen took the result: the wallet holds nothing, so it is recharged by the price, for the card
            app.waitFor("the recharge") { tabs.currentDestination!!.id == R.id.walletRechargeContainerFragment }
            val arguments = tabs.currentBackStackEntry!!.arguments!!
            assertEquals(299, arguments.getInt("fixedRechargeAmount"))
            assertEquals(quote.serviceTokenV2, arguments.getString("serviceToken"))
            assertEquals("WALLET_PAYMENT_PURPOSE_AAYU_CARD", arguments.getString("paymentPurpose"))
        }
    }
}
