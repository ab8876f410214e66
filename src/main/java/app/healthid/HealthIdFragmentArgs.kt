/*
 * Carries the health ID fragment's navigation arguments and rebuilds them from a Bundle. Only
 * startWithDestination is required. If the keys for mobile, aadhaar or phrAddress are absent,
 * those values fall back to empty strings, but a key that is present with a null value is
 * rejected.
 */
package app.healthid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState.StartWithDestination
import java.io.Serializable

data class HealthIdFragmentArgs(
  val startWithDestination: StartWithDestination,
  val mobile: String = "",
  val aadhaar: String = "",
  val phrAddress: String = "",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthIdFragmentArgs {
      // Points the bundle at this class's loader so a Parcelable StartWithDestination can be
      // unparcelled with the app's classes.
      bundle.classLoader = HealthIdFragmentArgs::class.java.classLoader
      val __startWithDestination : StartWithDestination?
      if (bundle.containsKey("startWithDestination")) {
        // The value is read with an untyped get and then cast. If the type is neither Parcelable
        // nor Serializable, an UnsupportedOperationException is thrown instead.
        if (Parcelable::class.java.isAssignableFrom(StartWithDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(StartWithDestination::class.java)) {
          __startWithDestination = bundle.get("startWithDestination") as StartWithDestination?
        } else {
          throw UnsupportedOperationException(StartWithDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored under the key fails here, even though the key itself exists.
        if (__startWithDestination == null) {
          throw IllegalArgumentException("Argument \"startWithDestination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startWithDestination\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with no "mobile" key gives mobile = "", while putString("mobile", null)
      // throws IllegalArgumentException.
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        __mobile = ""
      }
      val __aadhaar : String?
      if (bundle.containsKey("aadhaar")) {
        __aadhaar = bundle.getString("aadhaar")
        if (__aadhaar == null) {
          throw IllegalArgumentException("Argument \"aadhaar\" is marked as non-null but was passed a null value.")
        }
      } else {
        __aadhaar = ""
      }
      val __phrAddress : String?
      if (bundle.containsKey("phrAddress")) {
        __phrAddress = bundle.getString("phrAddress")
        if (__phrAddress == null) {
          throw IllegalArgumentException("Argument \"phrAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phrAddress = ""
      }
      return HealthIdFragmentArgs(__startWithDestination, __mobile, __aadhaar, __phrAddress)
    }
  }
}
