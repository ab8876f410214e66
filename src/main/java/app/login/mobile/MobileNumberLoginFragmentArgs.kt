/*
 * Rebuilds the mobile login screen's navigation argument from a Bundle. A missing aadhaar key
 * falls back to an empty string.
 */
package app.login.mobile

import android.os.Bundle
import androidx.navigation.NavArgs

data class MobileNumberLoginFragmentArgs(
  val aadhaar: String = ""
) : NavArgs {
  companion object {
    @Suppress("CanBeVal", "LocalVariableName")
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileNumberLoginFragmentArgs {
      bundle.classLoader = MobileNumberLoginFragmentArgs::class.java.classLoader
      val __aadhaar : String
      if (bundle.containsKey("aadhaar")) {
        // A key that is present but holds null is rejected here. An absent key is defaulted
        // instead.
        __aadhaar = bundle.getString("aadhaar") ?:
            throw IllegalArgumentException("Argument \"aadhaar\" is marked as non-null but was passed a null value.")
      } else {
        __aadhaar = ""
      }
      return MobileNumberLoginFragmentArgs(__aadhaar)
    }
  }
}
