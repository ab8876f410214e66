/*
 * Holds the navigation arguments for the add/update screen and rebuilds them from a Bundle.
 */
package addupdate

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreInventoryAddUpdateFragmentArgs(
  val productName: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreInventoryAddUpdateFragmentArgs {
      bundle.classLoader = StoreInventoryAddUpdateFragmentArgs::class.java.classLoader
      // A missing productName key gives null, the same as the default, and a key that is present
      // may still hold null.
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
      } else {
        __productName = null
      }
      return StoreInventoryAddUpdateFragmentArgs(
          productName = __productName
      )
    }
  }
}
