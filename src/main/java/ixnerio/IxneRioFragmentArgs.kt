/*
 * Reads the required isUpdateUpi flag from a navigation argument Bundle. fromBundle throws
 * IllegalArgumentException when BundleUtils.hasKey returns false, because the argument has no
 * default value.
 */
package ixnerio

import android.os.Bundle
import app.dorvelio.ui.BundleUtils
import androidx.navigation.NavArgs

data class IxneRioFragmentArgs(
  val isUpdateUpi: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IxneRioFragmentArgs {
      if (!BundleUtils.hasKey(bundle, "bundle", IxneRioFragmentArgs::class.java, "isUpdateUpi")) {
        throw IllegalArgumentException("Required argument \"isUpdateUpi\" is missing and does not have an android:defaultValue")
      }
      return IxneRioFragmentArgs(bundle.getBoolean("isUpdateUpi"))
    }
  }
}
