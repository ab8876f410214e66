/*
 * Holds four string navigation arguments for a screen and rebuilds them from a Bundle through
 * fromBundle. Each field defaults to the empty string. A key that is absent yields that default,
 * while a key that is present but maps to null throws IllegalArgumentException. The aadhaar key is
 * tested through BundleUtils.hasKey and the other three through Bundle.containsKey.
 */
package zaldelin

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

/**
 * fromBundle passes values by position, so reordering these properties would silently swap the
 * arguments it builds.
 */
data class DorveLioPhrAddressFragmentArgs(
    val aadhaar: String = "",
    val number: String = "",
    val name: String = "",
    val dob: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorveLioPhrAddressFragmentArgs {
            // For example, a bundle with putString("name", null) fails on name, but a bundle
            // lacking "name" gives "".
            return DorveLioPhrAddressFragmentArgs(
                if (BundleUtils.hasKey(
                        bundle,
                        "bundle",
                        DorveLioPhrAddressFragmentArgs::class.java,
                        "aadhaar",
                    )
                ) {
                    // Only the result of BundleUtils.hasKey decides between reading this value and
                    // the empty default.
                    bundle.getString("aadhaar")
                        ?: throw IllegalArgumentException("Argument \"aadhaar\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("number")) {
                    bundle.getString("number")
                        ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("name")) {
                    bundle.getString("name")
                        ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("dob")) {
                    bundle.getString("dob")
                        ?: throw IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
            )
        }
    }
}
