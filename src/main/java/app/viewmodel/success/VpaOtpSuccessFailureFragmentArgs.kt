/*
 * Holds the arguments for the success or failure screen and rebuilds them from a navigation
 * Bundle. fromBundle reads the optional isUpdate flag, defaulting to false. It requires holderName
 * and holderVpa to be both present and non-null, throwing IllegalArgumentException otherwise.
 */
package app.viewmodel.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class VpaOtpSuccessFailureFragmentArgs(
    val holderName: String,
    val holderVpa: String,
    val isUpdate: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VpaOtpSuccessFailureFragmentArgs {
            // Sets the class loader before any read so values in the bundle resolve with this
            // class's loader.
            bundle.setClassLoader(VpaOtpSuccessFailureFragmentArgs::class.java.classLoader)
            val isUpdate =
                if (bundle.containsKey("isUpdate")) bundle.getBoolean("isUpdate") else false

            if (!bundle.containsKey("holderName")) {
                throw IllegalArgumentException("Required argument \"holderName\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value passes the containsKey check but fails here.
            val holderName = bundle.getString("holderName")
                ?: throw IllegalArgumentException("Argument \"holderName\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("holderVpa")) {
                throw IllegalArgumentException("Required argument \"holderVpa\" is missing and does not have an android:defaultValue")
            }
            val holderVpa = bundle.getString("holderVpa")
                ?: throw IllegalArgumentException("Argument \"holderVpa\" is marked as non-null but was passed a null value.")

            return VpaOtpSuccessFailureFragmentArgs(holderName, holderVpa, isUpdate)
        }
    }
}
