/*
 * Navigation action to the consult OTP destination. Each read of arguments builds a new Bundle
 * holding the mobile number under "userMobileNumber".
 */
package consultation.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToConsultOtpDirections(private val mobileNumber: String) : NavDirections {
    override val actionId = R.id.to_consultOTPFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userMobileNumber", mobileNumber)
        }

    override fun toString(): String = "ToConsultOTPFragment(userMobileNumber=$mobileNumber)"
}
