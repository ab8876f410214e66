/*
 * Builds navigation arguments from a Bundle: the "purpose" string is read when that key is
 * present, and is empty otherwise.
 */
package app.contactlist

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class ContactListFragmentArgs(val purpose: String = "") : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactListFragmentArgs {
      val purpose: String
      if (BundleUtils.hasKey(bundle, "bundle", ContactListFragmentArgs::class.java, "purpose")) {
        // A key that is present but holds null throws instead of defaulting, so only a missing key
        // gives an empty purpose.
        purpose = bundle.getString("purpose") ?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
      } else {
        purpose = ""
      }
      return ContactListFragmentArgs(purpose)
    }
  }
}
