/*
 * Describes navigation to the health ID OTP screen and packs origin, aadhaar, number and
 * phrAddress into the argument bundle. A fresh Bundle is built each time arguments is read.
 */
package app.healthid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import java.io.Serializable

data class ToHealthIdOtpAction(val origin: HealthIdOtpUiState.OtpOrigin, val aadhaar: String, val number: String, val phrAddress: String) : NavDirections {
    override val actionId: Int = R.id.to_healthIdOtpFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at OtpOrigin's class rather than the value, so every instance takes
            // the same branch. Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                // This is reached only if OtpOrigin implements neither interface, and reading
                // arguments then throws.
                throw UnsupportedOperationException(HealthIdOtpUiState.OtpOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("aadhaar", this.aadhaar)
            result.putString("number", this.number)
            result.putString("phrAddress", this.phrAddress)
            return result
        }

    /**
     * toString reports the destination name ToHealthIdOtpFragment, not this class's name.
     */
    override fun toString(): String =
        "ToHealthIdOtpFragment(origin=$origin, aadhaar=$aadhaar, number=$number, phrAddress=$phrAddress)"

}
