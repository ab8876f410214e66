/*
 * Rebuilds the three string navigation arguments from a Bundle. A missing key or a null value for
 * any argument throws IllegalArgumentException; no defaults are returned.
 */
package app.clicks

import android.os.Bundle
import app.dorvelio.ui.BundleUtils
import androidx.navigation.NavArgs

data class TordaLiaFragmentArgs(
    val users: String,

    val userMobileNumber: String,

    val familyManagementToken: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TordaLiaFragmentArgs {
            val __users : String
            // The presence of users is checked through BundleUtils.hasKey, while the other two
            // keys use Bundle.containsKey directly.
            if (BundleUtils.hasKey(bundle, "bundle", TordaLiaFragmentArgs::class.java, "users")) {
                    // A key that is present but holds null still fails, so a null string is
                    // rejected just like an absent key.
                    __users = bundle.getString("users") ?: throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            }
            val __userMobileNumber : String
            // The checks run in declaration order, so a bundle holding only users and
            // userMobileNumber passes the first two checks and throws at familyManagementToken.
            if (bundle.containsKey("userMobileNumber")) {
                    __userMobileNumber = bundle.getString("userMobileNumber") ?: throw IllegalArgumentException("Argument \"userMobileNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userMobileNumber\" is missing and does not have an android:defaultValue")
            }
            val __familyManagementToken : String
            if (bundle.containsKey("familyManagementToken")) {
                    __familyManagementToken = bundle.getString("familyManagementToken") ?: throw IllegalArgumentException("Argument \"familyManagementToken\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"familyManagementToken\" is missing and does not have an android:defaultValue")
            }
            // Constructor arguments follow the declared property order: users, userMobileNumber,
            // familyManagementToken.
            return TordaLiaFragmentArgs(__users, __userMobileNumber, __familyManagementToken)
        }
    }
}
