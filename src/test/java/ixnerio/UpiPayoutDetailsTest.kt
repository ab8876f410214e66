package ixnerio

import app.databinding.AddUpiBinding
import app.databinding.VerifyVpaOtpBindingBase
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.galvevex.GalveVexFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.managepayments.ManageJalriLixFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Setting up online payments from the app's start, against the agent API stand-in: the tutorial
 * leads to the UPI ID form, the UPI ID is validated, then saved with the OTP sent to the agent.
 */
@RunWith(DeviceStartRunner::class)
class UpiPayoutDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    @Test
    fun aValidatedUpiIdIsSavedWithTheOtpSentToTheAgent() {
        AppScreens(StandIns.agents, "9876500011").use { app ->
            app.card("UPI ID")
            // no UPI ID yet: the tutorial tells what online payments give and leads to the form
            app.withText("Money straight to your bank")
            app.click("Add UPI ID")
            val form = app.binding<AddUpiBinding>()
            form.nameInput.setText("Asha Rao")
            form.vpaInput.setText("asha.rao@okaxis")
            app.idle()
            // the UPI ID is validated first; the same button then goes on to the OTP
            app.click(form.submitButton)
            app.idle(1000)
            app.click(form.submitButton)

            val otp = app.binding<VerifyVpaOtpBindingBase>()
            val sent = app.until("the OTP") { StandIns.agents.otpSentTo("9876500011") }
            otp.pinView.setText(sent)
            app.click(otp.verifyButton)
            // the server took the OTP: the app goes back to the payout details, which show them
            app.screen<ManageJalriLixFragment>()
            app.withText("asha.rao@okaxis")
            app.withText("Asha Rao")
            // Back from the details returns to Home, where the agent started
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.screen<HomeFragment>()
            // the online payments link now opens the payments received rather than the tutorial
            app.open("https://deeplinks.example/manageJalriLix")
            app.screen<GalveVexFragment>()
        }
    }
}
