/*
 * Navigation action to the health ID OTP screen. It bundles the OTP origin with the aadhaar,
 * number and phrAddress strings, each under a key matching its property name. A new Bundle is
 * created on every read of arguments.
 */
package app.login.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState.OtpOrigin
import java.io.Serializable

data class ToHealthIdOtpFragment(
  public val origin: OtpOrigin,
  public val aadhaar: String,
  public val number: String,
  public val phrAddress: String,
) : NavDirections {
  override public val actionId: Int = R.id.to_healthIdOtpFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so an origin type implementing both interfaces is stored as a
      // Parcelable. A type implementing neither makes this getter throw.
      if (Parcelable::class.java.isAssignableFrom(OtpOrigin::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OtpOrigin::class.java)) {
        result.putSerializable("origin", this.origin as Serializable)
      } else {
        throw UnsupportedOperationException(OtpOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("aadhaar", this.aadhaar)
      result.putString("number", this.number)
      result.putString("phrAddress", this.phrAddress)
      return result
    }
}
