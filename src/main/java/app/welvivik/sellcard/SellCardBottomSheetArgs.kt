/*
 * Rebuilds the five sheet arguments from a navigation Bundle, requiring every key to be present
 * and every string to be non-null. Either failure throws IllegalArgumentException naming the
 * argument, so no instance is built from partial data.
 */
package app.welvivik.sellcard

import android.os.Bundle
import androidx.navigation.NavArgs

data class SellCardBottomSheetArgs(
    val userName: String,
    val userId: Int,
    val phoneNumber: String,
    val acsParamsPlan: String,
    val aayuImage: String,
) : NavArgs {
                companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): SellCardBottomSheetArgs {
                // This is set before any read so the bundle unpacks its contents with this class's
                // loader.
                bundle.classLoader = SellCardBottomSheetArgs::class.java.classLoader
                // require throws when the key is absent, but getString can still return null for a
                // key that is present and holds null; the elvis throw covers that case.
                require(bundle.containsKey("userName")) { "Required argument \"userName\" is missing and does not have an android:defaultValue" }
                val userName: String = bundle.getString("userName") ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing and does not have an android:defaultValue" }
                // Only presence is checked here: a present key holding a value that is not an Int
                // yields 0 rather than an error.
                val userId: Int = bundle.getInt("userId")
                require(bundle.containsKey("phoneNumber")) { "Required argument \"phoneNumber\" is missing and does not have an android:defaultValue" }
                val phoneNumber: String = bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                require(bundle.containsKey("acsParamsPlan")) { "Required argument \"acsParamsPlan\" is missing and does not have an android:defaultValue" }
                val acsParamsPlan: String = bundle.getString("acsParamsPlan") ?: throw IllegalArgumentException("Argument \"acsParamsPlan\" is marked as non-null but was passed a null value.")
                require(bundle.containsKey("aayuImage")) { "Required argument \"aayuImage\" is missing and does not have an android:defaultValue" }
                val aayuImage: String = bundle.getString("aayuImage") ?: throw IllegalArgumentException("Argument \"aayuImage\" is marked as non-null but was passed a null value.")
                return SellCardBottomSheetArgs(userName, userId, phoneNumber, acsParamsPlan, aayuImage)
            }
        }
    }
