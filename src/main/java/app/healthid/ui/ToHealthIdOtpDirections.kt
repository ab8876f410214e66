/*
 * Navigation directions for the to_healthIdOtpFragment action, packing an OTP origin and the
 * aadhaar, number and PHR address strings into the argument Bundle. The origin is stored as
 * Parcelable or Serializable, depending on which interface its declared class implements.
 */
package app.healthid.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import java.io.Serializable

data class ToHealthIdOtpDirections(val origin : HealthIdOtpUiState.OtpOrigin, val aadhaar : String, val number : String, val phrAddress : String) : NavDirections {

    override val actionId: Int
        get() = R.id.to_healthIdOtpFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check uses the declared class rather than the runtime value, and Parcelable is
            // chosen if both apply. An enum origin takes the Serializable branch, since every Java
            // enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)) {
                bundle.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)) {
                bundle.putSerializable("origin", origin as Serializable)
            } else {
                // Thrown only when arguments is read, so actionId and toString still work for such
                // a type.
                throw UnsupportedOperationException(HealthIdOtpUiState.OtpOrigin::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putString("aadhaar", aadhaar)
            bundle.putString("number", number)
            bundle.putString("phrAddress", phrAddress)
            return bundle
        }

    override fun toString(): String =
        "ToHealthIdOtpFragment(origin=$origin, aadhaar=$aadhaar, number=$number, phrAddress=$phrAddress)"

}
