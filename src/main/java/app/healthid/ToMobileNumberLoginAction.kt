/*
 * Describes navigation to the mobile number login screen and carries a single aadhaar string.
 */
package app.healthid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

/**
 * aadhaar defaults to an empty string, so the action can be built with no arguments and the bundle
 * still contains the aadhaar key.
 */
data class ToMobileNumberLoginAction(val aadhaar: String = ""): NavDirections {
    override val actionId: Int = R.id.to_mobileNumberLoginFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("aadhaar", this.aadhaar)
            return result
        }

    override fun toString(): String = "ToMobileNumberLoginFragment(aadhaar=$aadhaar)"

}
