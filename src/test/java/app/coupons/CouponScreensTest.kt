package app.coupons

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import feature.customers.addCustomer
import feature.customers.installWhatsApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Customer coupons, from the dashboard's link through the Compose screens, against the agent API stand-in. */
@RunWith(DeviceStartRunner::class)
class CouponScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            StandIns.start()
            StandIns.agents.publishCouponPlan("FLAT50", "Flat 50 off", "On orders above 300")
        }

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    /** The coupon dashboard, through its intro and onboarding the first time. */
    private fun AppScreens.openCouponDashboard() {
        card("Customer coupons")
        if (fragments().any { it.javaClass.simpleName == "CouponsIntroFragment" }) {
            idle(10000)
            tap("Get started")
            node("How coupons work")
            tap("Get started")
        }
        node("Buy coupons")
    }

    /** The code of the FLAT50 coupon shown. */
    private fun AppScreens.couponCode(): String = until("a coupon's code") { nodes().map { it.text() }.firstOrNull { it.startsWith("FLAT50-") } }

    private fun AppScreens.counter(title: String): String = nodes().map { it.text() }.let { it[it.indexOf(title) + 1] }

    @Test
    fun theIntroShowsOnceAndTheDashboardCountsTheCustomers() {
        AppScreens(StandIns.agents, "9876502911").use { s ->
            s.addCustomer("Ravi", "9812345611")
            s.openCouponDashboard()
            s.node("Customers")
            assertEquals("1", with(s) { counter("Customers") })
            s.open("https://links.example/customer_coupons")
            s.node("Buy coupons")
            assertFalse(s.fragments().any { it.javaClass.simpleName == "CouponsIntroFragment" && it.isResumed })
        }
    }

    @Test
    fun aPlanOnOfferOpensWithItsDetailsAndGoesOnToTheCustomers() {
        AppScreens(StandIns.agents, "9876502912").use { s ->
            s.addCustomer("Ravi", "9812345612")
            s.openCouponDashboard()
            s.tap("Buy coupons")
            s.tap("Flat 50 off")
            s.tap("Activate")
            s.node("9812345612")
        }
    }

    @Test
    fun aCouponIsActivatedForACustomerWhoConfirmsByOtpAndIsListed() {
        AppScreens(StandIns.agents, "9876502913").use { s ->
            s.installWhatsApp()
            s.addCustomer("Ravi", "9812345613")
            s.activateCoupon("Ravi", "9812345613")
            val code = s.couponCode()
            s.node("Ravi  9812345613")
            s.tap("Share now")
            val shared = s.until("the coupon shared on WhatsApp") { shadowOf(s.activity).nextStartedActivity }.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(shared, shared.startsWith("Flat 50 off! Use coupon code $code at "))
            s.openCouponDashboard()
            s.node(code)
        }
    }

    @Test
    fun aCustomersCouponShowsItsDatesAndCustomer() {
        AppScreens(StandIns.agents, "9876502914").use { s ->
            s.addCustomer("Ravi", "9812345614")
            s.activateCoupon("Ravi", "9812345614")
            s.openCouponDashboard()
            s.tap(s.couponCode())
            s.node("Active for")
            val texts = with(s) { s.nodes().map { it.text() }.filter { it.isNotBlank() } }
            assertEquals(listOf("Ravi", "9812345614"), texts.dropWhile { it != "Active for" }.drop(1).take(2))
            assertFalse(texts.toString(), "null" in texts)
        }
    }

    /** Buys the FLAT50 coupon for the customer from a funded wallet, the customer confirming by the OTP sent to them, up to its success screen. */
    private fun AppScreens.activateCoupon(name: String, number: String) {
        StandIns.fundWallets(1000)
        openCouponDashboard()
        tap("Buy coupons")
        tap("Flat 50 off")
        tap("Activate")
        tap(name)
        // the coupon's card on the change customer screen, then the new customer's confirmation
        tap { it.boundsInRoot.top > 100 }
        tap("Okay")
        val otp = until("the OTP") { StandIns.agents.otpSentTo(number) }
        type(otp)
        // registered, the customer's card goes on to the price
        tap { SemanticsProperties.Disabled !in it.config && it.boundsInRoot.top > 200 }
        idle(2000)
        swipe("Swipe Indicator")
        node("Share now")
    }
}
