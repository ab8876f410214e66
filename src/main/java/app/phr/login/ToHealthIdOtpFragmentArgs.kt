/*
 * Navigation directions to the HealthIdOtp destination. The class carries the OTP origin, aadhaar,
 * number and PHR address, and packs them into a Bundle under matching keys whenever arguments is
 * read.
 */
package app.phr.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import java.io.Serializable

data class ToHealthIdOtpFragment(
    val origin: HealthIdOtpUiState.OtpOrigin,
    val aadhaar: String,
    val number: String,
    val phrAddress: String
) : NavDirections {
    override val actionId: Int = R.id.to_healthIdOtpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on OtpOrigin's class, not on the value, so every call takes the same
            // branch. Parcelable is tried first and wins if the type implements both, an enum goes
            // through the Serializable branch, and any other type makes each read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                throw UnsupportedOperationException(
                    HealthIdOtpUiState.OtpOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("aadhaar", this.aadhaar)
            result.putString("number", this.number)
            result.putString("phrAddress", this.phrAddress)
            return result
        }
}
