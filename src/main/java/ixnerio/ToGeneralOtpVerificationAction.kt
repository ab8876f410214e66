/*
 * Navigation action to the general OTP verification destination, carrying the holder name, the VPA
 * and an update flag. Each read of arguments builds a new Bundle under the keys isUpdate,
 * holderName and holderVpa.
 */
package ixnerio

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToGeneralOtpVerificationAction(
  val holderName: String,
  val holderVpa: String,
  val isUpdate: Boolean
) : NavDirections {
  override val actionId: Int = R.id.to_generalOtpVerificationFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isUpdate", this.isUpdate)
      result.putString("holderName", this.holderName)
      result.putString("holderVpa", this.holderVpa)
      return result
    }
}
