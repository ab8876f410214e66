package app.bodytag.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BodyTagUtilsTest {

    @Test
    fun amountsDropAZeroFractionOnly() {
        assertEquals("5", BodyTagUtils.formatDoubleString(5.0))
        assertEquals("5.25", BodyTagUtils.formatDoubleString(5.25))
        assertEquals("0", BodyTagUtils.formatDoubleString(null))
    }

    @Test
    fun phoneNumbersLoseSpacesAndCountryCodeOrAreRejected() {
        assertEquals("9876543210", BodyTagUtils.sanitizePhoneNumber("+91 98765 43210"))
        assertNull(BodyTagUtils.sanitizePhoneNumber("12345"))
        assertEquals("9876543210", BodyTagUtils.normalizeIndianPhone("098765-43210"))
    }

    @Test
    fun aFractionBelowOneKeepsItsLeadingZeroAndPoint() {
        assertEquals("0.5", BodyTagUtils.stripTrailingZeros("0.5", false))
    }
}
