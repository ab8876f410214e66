package app.healthid

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.AbhaServer
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpFragment
import com.alveza.aayuabhm.abhm.ui.dhi.viewhealthid.ViewHealthIdFragment
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Health IDs (ABHA) from the pharmacy dashboard's link, through the DHI screens, against the ABHA
 * stand-in: an agent creates one with the holder's Aadhaar OTP, signs in to one by its PHR address
 * or its mobile number, and views and shares its card and the dashboard's count.
 */
@RunWith(DeviceStartRunner::class)
class HealthIdTest {

    companion object {
        private lateinit var abha: AbhaServer

        @BeforeClass @JvmStatic
        fun startServers() {
            StandIns.start()
            abha = AbhaServer(0)
            System.setProperty("abhaServerUrl", abha.url())
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            StandIns.stop()
            System.clearProperty("abhaServerUrl")
            abha.stop()
        }
    }

    private fun AppScreens.shows(text: String) =
        waitFor("\"$text\"") { nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }

    private fun AppScreens.openHealthIds() {
        card("Health ID")
        shows("Total Health IDs made")
    }

    /** Signs in by the [mobile] number typed on its screen and the OTP that the service sent to it. */
    private fun AppScreens.signInByMobile(mobile: String) {
        type(mobile)
        tap("Continue")
        screen<HealthIdOtpFragment>()
        type(abha.otpFor("mobile:$mobile"))
        tap("Verify")
    }

    /** An OTP that is not [otp]. */
    private fun wrong(otp: String) = if (otp == "000000") "111111" else "000000"

    @Test
    fun anAgentCreatesAHealthIdWithTheHoldersAadhaarOtpAndAPhrAddress() {
        abha.addResident("234123412346", "Asha Devi", "1990-04-12", "F", "9876543210")
        AppScreens(StandIns.agents, "9876500331", approved = true).use { app ->
            app.openHealthIds()
            app.tap("Log in using Aadhaar")
            // a short number is refused
            app.type("23412341")
            assertTrue(SemanticsProperties.Disabled in app.control("Continue").config)
            app.type("234123412346")
            app.tap("Continue")

            // the OTP sent to the holder: a wrong one is refused
            app.screen<HealthIdOtpFragment>()
            val otp = abha.otpFor("aadhaar:234123412346")
            app.type(wrong(otp))
            app.tap("Verify")
            app.shows("Invalid OTP")
            app.type(otp)
            app.tap("Verify")

            // the Aadhaar-linked mobile number needs no OTP of its own
            app.shows("Log in with mobile number")
            app.type("9876543210")
            app.tap("Continue")

            // the PHR address: the service's first suggestion, made from the holder's name
            app.tap("ashadevi")
            app.tap("Create ABHA address")
            app.shows("Health ID created")
            app.screen<ViewHealthIdFragment>()
            app.shows("ABHA address: ashadevi@abdm")
        }
        val created = abha.healthId("ashadevi@abdm")
        assertEquals("234123412346", created.get("ident").asString)
        assertEquals("Asha Devi", created.get("name").asString)
    }

    @Test
    fun anAgentSignsInToAHealthIdByItsPhrAddressAndByItsMobileNumber() {
        abha.addResident("234123412347", "Ravi Kumar", "1985-01-02", "M", "9876543211")
        abha.addHealthId("234123412347", "ravi.1985@abdm")
        AppScreens(StandIns.agents, "9876500332", approved = true).use { app ->
            app.openHealthIds()
            // by its PHR address: an unknown one is not found
            app.tap("Click here")
            app.type("nobody")
            app.tap("Check")
            app.shows("ABHA address not found")
            app.type("ravi.1985")
            app.tap("Check")
            app.tap("Verify")
            app.screen<HealthIdOtpFragment>()
            app.type(abha.otpFor("phr:ravi.1985@abdm"))
            app.tap("Verify")
            app.screen<ViewHealthIdFragment>()
            app.shows("ABHA address: ravi.1985@abdm")

            // back to the dashboard: the card asks for a second press
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
            app.idle()
            app.activity.onBackPressedDispatcher.onBackPressed()

            // by its mobile number: a short number is refused
            app.tap("Log in using mobile number")
            app.type("98765")
            assertTrue(SemanticsProperties.Disabled in app.control("Continue").config)
            app.signInByMobile("9876543211")
            // the health IDs of that number
            app.shows("1 Health ID")
            app.shows("Add member")
            app.shows("ravi.1985@abdm")
        }
    }

    @Test
    fun anAgentViewsAMembersCardAndSharesItAndTheDashboardsCount() {
        abha.addResident("234123412348", "Meena Shah", "1970-03-04", "F", "9876543212")
        abha.addHealthId("234123412348", "meena.1970@abdm")
        AppScreens(StandIns.agents, "9876500333", approved = true).use { app ->
            app.openHealthIds()
            // the dashboard's count, shared as a picture with its message
            app.tap("Share")
            app.tap("Share with friends")
            val poster = shadowOf(app.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, poster.action)
            assertTrue(poster.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("health IDs created here"))

            // the members of a mobile number, signed in with its OTP
            app.tap("Log in using mobile number")
            app.signInByMobile("9876543212")
            app.tap("meena.1970@abdm")

            // the member's card with the profile
            app.screen<ViewHealthIdFragment>()
            val hidn = abha.healthId("meena.1970@abdm").get("hidn").asString
            for (line in listOf("Meena Shah", "ABHA number: $hidn", "Date of birth: 04-03-1970", "Mobile: 9876543212")) app.shows(line)
            // a tap on the card shares it
            app.tap("ABHA address: meena.1970@abdm")
            val chooser = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val card = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("My ABHA address: meena.1970@abdm", card.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
