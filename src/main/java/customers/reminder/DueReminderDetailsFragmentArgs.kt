/*
 * Reads the due reminder screen's single navigation argument, a non-null reminder string, from a
 * Bundle.
 */
package customers.reminder

import android.os.Bundle
import androidx.navigation.NavArgs

data class DueReminderDetailsFragmentArgs(
  val reminder: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DueReminderDetailsFragmentArgs {
      // Sets the class loader before any read so the bundle unpacks with this class's loader.
      bundle.setClassLoader(DueReminderDetailsFragmentArgs::class.java.classLoader)
      val __reminder : String?
      if (bundle.containsKey("reminder")) {
        __reminder = bundle.getString("reminder")
        if (__reminder == null) {
          throw IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue")
      }
      return DueReminderDetailsFragmentArgs(__reminder)
    }
  }
}
