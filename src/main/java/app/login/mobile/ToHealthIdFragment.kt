/*
 * Navigation action to the health ID screen. It carries a start destination and three string
 * arguments, packed into a Bundle under keys matching the property names. A new Bundle is built
 * each time arguments is read.
 */
package app.login.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState.StartWithDestination
import java.io.Serializable

data class ToHealthIdFragment(
  public val startWithDestination: StartWithDestination,
  public val mobile: String,
  public val aadhaar: String,
  public val phrAddress: String,
) : NavDirections {
  override public val actionId: Int = R.id.to_healthIdFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // This check chooses how startWithDestination is stored. A type that is neither Parcelable
      // nor Serializable makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(StartWithDestination::class.java)) {
        result.putParcelable("startWithDestination", this.startWithDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StartWithDestination::class.java)) {
        result.putSerializable("startWithDestination", this.startWithDestination as Serializable)
      } else {
        throw UnsupportedOperationException(StartWithDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Strings are stored as given, including empty ones.
      result.putString("mobile", this.mobile)
      result.putString("aadhaar", this.aadhaar)
      result.putString("phrAddress", this.phrAddress)
      return result
    }
}
