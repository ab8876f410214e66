/*
 * Reads the required "plan" String navigation argument from a Bundle, throwing
 * IllegalArgumentException when the key is absent or maps to null.
 */
package alvodor

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelviVikPlanDetailsDialogFragmentArgs(
    val plan: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelviVikPlanDetailsDialogFragmentArgs {
            // Makes the bundle use this class's loader when it unparcels values.
            bundle.setClassLoader(WelviVikPlanDetailsDialogFragmentArgs::class.java.getClassLoader())
            val __plan : String?
            if (bundle.containsKey("plan")) {
                __plan = bundle.getString("plan")
                if (__plan == null) {
                    throw IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue")
            }
            return WelviVikPlanDetailsDialogFragmentArgs(__plan)
        }
    }
}
