/*
 * Navigation arguments for the success screen, rebuilt from a Bundle by fromBundle. userName must
 * be present and non-null; plan must be present as a key but may hold null. Any breach throws
 * IllegalArgumentException instead of falling back to defaults.
 */
package welvivik.success

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class SellWelviVikSuccessFragmentArgs(
    val userName: String,
    val plan: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellWelviVikSuccessFragmentArgs {
      if (!BundleUtils.hasKey(bundle, "bundle", SellWelviVikSuccessFragmentArgs::class.java,
              "userName")) {
        throw IllegalArgumentException(
            "Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val userName: String?
      userName = bundle.getString("userName")
      if (userName == null) {
        throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
      }
      // A plan key that holds null passes this check and yields a null plan.
      if (!bundle.containsKey("plan")) {
        throw IllegalArgumentException(
            "Required argument \"plan\" is missing and does not have an android:defaultValue")
      }

      val __plan: String?
      __plan = bundle.getString("plan")
      return SellWelviVikSuccessFragmentArgs(userName, __plan)
    }
  }
}
