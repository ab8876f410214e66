package welvivik

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.AgentServer
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions.WelviVikAgentTransactionsFragment
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity
import com.chaos.view.PinView
import com.google.android.libraries.places.api.model.Place
import feature.customers.addCustomer
import feature.customers.installWhatsApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import welvivik.binding.AgentFormBinding
import welvivik.binding.AgentTransactionsBase
import welvivik.binding.CardPagerBinding
import welvivik.binding.CustomerDetailBase
import welvivik.binding.SellCardBottomSheetBinding

/**
 * Selling Aayu health cards from the app's start, against the agent API stand-in: a new customer
 * registered and sold a card from the wallet at its quote, the sold card shared as a picture and Back
 * leading Home, and the sales with what they earned, by status.
 */
@RunWith(DeviceStartRunner::class)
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
        // the quote: the card's cost, what the agent earns on it and what the wallet pays
        assertEquals(listOf("₹299", "-₹50", "-₹299"), listOf(sheet.totalCostText, sheet.commissionText, sheet.fromWalletText).map { it.text.toString() })
        click(sheet.termsCheckBox)
        click(sheet.payButton)
        screen<SellWelviVikSuccessFragment>()
        withText(name)
    }

    /** Fills the registration form for [name], a woman of 30 from Pune, as herself, and sends it with the OTP sent to [phone]. */
    private fun AppScreens.register(screen: PatientRegisterActivity, name: String, phone: String) {
        screen.findViewById<EditText>(R.id.etName).setText(name)
        click(screen.findViewById<View>(R.id.rbtFemale))
        click(screen.findViewById<View>(R.id.rlForWhom))
        choose("Self")
        // the list closes a moment after the tap
        idle(500)
        click(screen.findViewById<View>(R.id.cbDOBUnknown))
        screen.findViewById<EditText>(R.id.etDateOfBirthApprox).setText("30")
        // the place picker answers with the customer's town
        click(screen.findViewById<View>(R.id.rlCityDistrictState))
        val picker = shadowOf(screen).nextStartedActivityForResult
        val place = Place.builder().setId("place-pune").setDisplayName("Pune").setFormattedAddress("Pune, Maharashtra 411001, India").build()
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("places/selected_place", place))
        waitFor("the place") { screen.findViewById<TextView>(R.id.ctvCityDistrictState).text.toString() == "Pune, Maharashtra" }
        click(screen.findViewById<View>(R.id.btCreateProfile))
        val otp = until("the OTP sent to the customer") { server.otpSentTo(phone) }
        val pin = until("the OTP dialog") { windows().flatMap { views(it) }.filterIsInstance<PinView>().lastOrNull { it.isShown } }
        pin.setText(otp)
        click(pin.rootView.findViewById<View>(R.id.btSubmit))
        waitFor("the registration") { screen.isFinishing }
    }

    @Test
    fun aNewCustomerIsRegisteredAndSoldACardFromTheWallet() {
        AppScreens(server, "9876505701").use { app ->
            StandIns.fundWallets(500, "9876505701")
            app.card("Aayu card")
            app.click("Sell Aayu card")
            val form = app.binding<AgentFormBinding>()

            // a number that no customer has: the agent confirms, and the registration screen opens for it
            app.type(form, "9876500555")
            app.click(form.submitButton)
            app.click("Okay")
            val registration = app.until("the registration screen") { shadowOf(app.activity).nextStartedActivityForResult }
            assertEquals(PatientRegisterActivity::class.java.name, registration.intent.component!!.className)
            Robolectric.buildActivity(PatientRegisterActivity::class.java, registration.intent).setup().use { controller ->
                val screen = controller.get()
                assertEquals("9876500555", screen.findViewById<EditText>(R.id.etMobileNumber).text.toString())
                app.register(screen, "Meena", "9876500555")
                shadowOf(app.activity).receiveResult(registration.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            }

            // the new customer: the gold card is quoted and paid from the wallet
            app.sellCard(form, "Meena", "9876500555")

            // the sold card is shared on WhatsApp as a picture
            app.installWhatsApp()
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            val success = app.binding<CustomerDetailBase>()
            app.click(success.actionButton)
            val shared = app.until("the card shared") { shadowOf(app.activity).nextStartedActivity }
            assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "image/*"), listOf(shared.action, shared.`package`, shared.type))
            val picture = app.activity.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { BitmapFactory.decodeStream(it) }
            assertEquals(app.activity.resources.displayMetrics.widthPixels, picture.width)

            // the cross leads back to the Aayu card screen, and Back from there to Home
            app.click(success.endImage)
            app.screen<SellWelviVikFragment>()
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.screen<HomeFragment>()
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
            // the card is valid: the Expired chip lists no card, the Active chip lists it
            val sales = app.binding<AgentTransactionsBase>()
            app.click(sales.expiredChip)
            app.waitFor("the expired cards") { "Ravi" !in app.texts(sales.recyclerView) }
            app.click(sales.activeChip)
            app.withText("Ravi")
        }
    }
}
