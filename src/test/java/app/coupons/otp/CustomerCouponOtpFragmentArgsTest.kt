package app.coupons.otp

import android.os.Bundle
import changecustomer.ToCustomerCouponOtpFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerCouponOtpFragmentArgsTest {

    @Test
    fun otpScreenGetsTheCustomerThatChangeCustomerHandsOn() {
        val directions = ToCustomerCouponOtpFragment(name = "Asha", number = "9876543210")

        val args = CustomerCouponOtpFragmentArgs.fromBundle(directions.arguments)

        assertEquals("Asha", args.name)
        assertEquals("9876543210", args.number)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMissingNumberIsRefused() {
        CustomerCouponOtpFragmentArgs.fromBundle(Bundle().apply { putString("name", "Asha") })
    }
}
