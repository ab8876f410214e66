package wallet

import app.databinding2.CashGramPayoutItemBinding
import app.wallet.databinding.PaymentBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_payment.failure.WalletFailureFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The wallet's screens from the app's start, for an agent signed in against the agent API
 * stand-in: a recharge and the payouts.
 */
@RunWith(DeviceStartRunner::class)
class WalletScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    @Test
    fun aRechargeThatThePaymentServiceCancelsEndsOnTheFailedScreen() {
        AppScreens(server, "9876504101").use { app ->
            app.open("https://links.example/rechargeWallet")
            val recharge = app.binding<PaymentBinding>()
            recharge.actualInput.setText("250")
            app.click(recharge.submit)
            app.screen<WalletFailureFragment>()
            // the server started the recharge and recorded how it ended
            assertEquals(listOf("250 paytm_v3 failed"), server.rechargesOf("9876504101"))
        }
    }

    @Test
    fun anExpiredPayoutGetsANewLinkThatTheAgentCanRedeem() {
        AppScreens(server, "9876504401").use { app ->
            server.sendPayout("9876504401", 150, "Commission", 0)
            app.open("https://links.app.example/payouts")
            val row = app.binding<CashGramPayoutItemBinding>()
            assertEquals("₹150.0" to "Expired", row.titleText.text.toString() to row.descriptionText.text.toString())
            app.click(row.actionButton)
            val renewed = app.until("the renewed payout") { app.binding<CashGramPayoutItemBinding>().takeIf { it.descriptionText.text.toString() == "Active" } }
            assertEquals("This payout is active.", renewed.amountText.text.toString())
        }
    }
}
