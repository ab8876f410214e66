/*
 * Navigation directions to the VPA OTP success/failure screen. They carry the holder name, the VPA
 * and the update flag as Bundle arguments, under keys that match the property names.
 */
package app.viewmodel.otp

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToVpaOtpSuccessFailureDirections(
    val holderName: String,
    val holderVpa: String,
    val isUpdate: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.to_vpaOtpSuccessFailureFragment

    /**
     * A new Bundle is built on every read, so a change to one returned Bundle does not carry over
     * into later navigations.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isUpdate", isUpdate)
            result.putString("holderName", holderName)
            result.putString("holderVpa", holderVpa)
            return result
        }

    override fun toString(): String {
        return "ToVpaOtpSuccessFailureFragment(holderName=$holderName, holderVpa=$holderVpa, isUpdate=$isUpdate)"
    }

}
