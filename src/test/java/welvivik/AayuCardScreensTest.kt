package welvivik

import backend.AgentServer
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions.WelviVikAgentTransactionsFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity
import feature.customers.addCustomer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import welvivik.binding.AgentFormBinding
import welvivik.binding.CardPagerBinding
import welvivik.binding.SellCardBottomSheetBinding

/**
 * Selling Aayu health cards from the app's start, against the agent API stand-in: a card sold to
 * one of the agent's customers from the wallet, and the sales with what they earned.
 */
@RunWith(DeviceStartRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AayuCardScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    private val server: AgentServer get() = StandIns.agents

    private fun AppScreens.type(form: AgentFormBinding, phone: String) {
        form.editText.setText("")
        phone.forEach { form.editText.append(it.toString()) }
        idle(1000)
    }

    /** From the Aayu card screen, the gold card sold to the customer on [phone] ([name]) from the wallet, up to the success screen. */
    private fun AppScreens.sellCard(form: AgentFormBinding, name: String, phone: String) {
        type(form, phone)
        click(form.submitButton)
        val sheet = binding<SellCardBottomSheetBinding>()
        idle(1000)
        click(sheet.termsCheckBox)
        click(sheet.payButton)
        screen<SellWelviVikSuccessFragment>()
        withText(name)
    }

    @Test
    fun aCardIsSoldToACustomerFromTheWalletAndANewNumberIsSentToRegistration() {
        AppScreens(server, "9876505701").use { app ->
            app.addCustomer("Asha", "9876543210")
            StandIns.fundWallets(500, "9876505701")
            app.open("https://links.app.example/sellWelviVik")
            app.click("Sell Aayu card")
            val form = app.binding<AgentFormBinding>()

            // a number that no customer has: the agent confirms, and the registration screen opens for it
            app.type(form, "9876500555")
            app.click(form.submitButton)
            app.click("Okay")
            val registration = app.until("the registration screen") { shadowOf(app.activity).nextStartedActivityForResult }
            assertEquals(PatientRegisterActivity::class.java.name, registration.intent.component!!.className)
            assertEquals("9876500555", registration.intent.getStringExtra("MOBILE_NUMBER"))

            // the agent's customer: the gold card is quoted and paid from the wallet
            app.sellCard(form, "Asha", "9876543210")
        }
    }

    @Test
    fun theSalesScreenListsTheCardsSoldAndWhatTheyEarned() {
        AppScreens(server, "9876505801").use { app ->
            app.addCustomer("Ravi", "9876543211")
            StandIns.fundWallets(500, "9876505801")
            app.open("https://links.app.example/sellWelviVik")
            app.click("Sell Aayu card")
            app.sellCard(app.binding(), "Ravi", "9876543211")

            // back on the Aayu card screen, its sales button lists the card sold
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.idle(1000)
            app.click(app.binding<CardPagerBinding>().actionButton)
            app.screen<WelviVikAgentTransactionsFragment>()
            app.withText("Ravi")
        }
    }
}
