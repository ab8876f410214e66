package app.coupons

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.compose2.FetchServiceChargesFunction
import app.coupons.otp.CustomerCouponOtpViewModel
import androidx.compose.runtime.mutableStateOf
import app.login.selection.LoginSelectionViewModel
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.checkCustomerRegisteredCoroutine
import changecustomer.registerCouponCustomerCoroutine
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_customers.R
import com.alveza.mhcpanel.data.models.request.customer.coupons.CheckCustomerRegisteredRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import com.alveza.mhcpanel.feature_customers.ui.coupons.dashboard.CustomerCouponDashboardFragment
import customer.coupon.details.CustomerCouponDetailsViewModel
import customer.coupon.details.getCustomerCoupon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talraNor.ShareCouponCallback

/**
 * The customer coupon screens' models, as the app's graph builds them, against the agent API
 * stand-in on this machine: an activation that the agent's empty wallet can't pay, and a coupon
 * that the server doesn't find.
 */
@RunWith(DeviceStartRunner::class)
class CustomerCouponsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            StandIns.start()
            StandIns.agents.publishCouponPlan("FLAT50", "Flat 50 off", "On orders above 300")
        }

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomerCouponDashboardFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val screens = CoroutineScope(Dispatchers.Main)

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    /** Shows [state] as a screen does, until [done] holds for its value. */
    private fun <T> awaitState(state: StateFlow<T>, done: (T) -> Boolean): T {
        screens.launch { state.collect {} }
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(state.value)) break
            Thread.sleep(10)
        }
        return state.value
    }

    @Before
    fun signIn() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
    }

    @After
    fun closeScreens() = screens.cancel()

    @Test
    fun aNewCustomerConfirmsByOtpAndTheCouponThenWaitsOnAnUnpaidActivation() {
        val number = "9812345680"
        val change = model(ChangeCouponCustomerViewModel::class.java)
        change.customerName.value = "Gita"
        change.customerNumber.value = number
        change.searchQuery.value = "FLAT50"
        val check = CheckCustomerRegisteredRequest(number, change.sehatSathiBuildConfig.versionCode)
        runBlocking { checkCustomerRegisteredCoroutine(change, check) }
        assertFalse(awaitState(change.uiState) { it.number == number }.isRegistered)

        // A new customer is registered first, with the OTP sent to the customer's phone.
        val otp = model(CustomerCouponOtpViewModel::class.java)
        var registered = false
        screens.launch { otp.navigationEvents.first(); registered = true }
        otp.couponCode.value = "Gita"
        otp.phoneNumber.value = number
        awaitState(otp.viewState) { server.otpSentTo(number) != null }
        otp.updateAndSubmitOtp(server.otpSentTo(number))
        awaitState(otp.viewState) { registered }
        assertTrue(registered)

        runBlocking { checkCustomerRegisteredCoroutine(change, check) }
        assertTrue(awaitState(change.uiState) { it.isRegistered }.isRegistered)

        // The activation's price is quoted; the agent's wallet is empty, so buying is refused.
        FetchServiceChargesFunction(change)()
        val charges = awaitState(change.uiState) { it.charges != null }.charges!!
        assertEquals(49, charges.servicePricing!!.payableAmount)
        assertEquals(0, charges.servicePricing!!.walletBalance)
        runBlocking { registerCouponCustomerCoroutine(charges.serviceTokenV2!!, change) }
        val state = awaitState(change.uiState) { it.hasError }
        assertTrue(state.hasError)
        assertFalse(state.activationSuccess)
    }

    @Test
    fun aPurchasedCouponThatTheServerDoesNotFindHasNothingToShare() {
        val details = model(CustomerCouponDetailsViewModel::class.java)
        details.getCustomerCoupon(FetchPurchasedCustomerCouponRequest(couponId = 7, locale = "en", appVersionCode = details.buildConfig.versionCode))
        // The details screen's share button, with no coupon code or number to share.
        ShareCouponCallback(details, mutableStateOf(details.uiState.value))()
        val state = awaitState(details.uiState) { it.uiMessage != null }
        assertEquals(null, state.coupon)
        assertEquals(application.getString(R.string.general_error_sharing_message), state.uiMessage!!.message.asString(application))
    }
}
