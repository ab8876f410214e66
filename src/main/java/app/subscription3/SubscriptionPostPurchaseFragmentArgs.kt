/*
 * Holds the arguments for the post-purchase screen and rebuilds them from a Bundle. fromBundle
 * reads isFirstFromSuccess first and then requires activatedPlanId. A missing plan id key throws
 * IllegalArgumentException, and so does a key that holds null, so a returned instance always
 * carries a non-null plan id.
 */
package app.subscription3

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionPostPurchaseFragmentArgs(
    val activatedPlanId: String,
    val isFirstFromSuccess: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionPostPurchaseFragmentArgs {
            // Set before any read so that bundle values are unparcelled with this class's loader.
            bundle.classLoader = SubscriptionPostPurchaseFragmentArgs::class.java.classLoader
            val __isFirstFromSuccess : Boolean
            // Only key presence is tested here, so a stored false stays false. An absent key gives
            // true, the same as the constructor default.
            if (bundle.containsKey("isFirstFromSuccess")) {
                __isFirstFromSuccess = bundle.getBoolean("isFirstFromSuccess")
            } else {
                __isFirstFromSuccess = true
            }
            if (bundle.containsKey("activatedPlanId")) {
                val __activatedPlanId : String?
                __activatedPlanId = bundle.getString("activatedPlanId")
                if (__activatedPlanId == null) {
                    throw IllegalArgumentException("Argument \"activatedPlanId\" is marked as non-null but was passed a null value.")
                }
                return SubscriptionPostPurchaseFragmentArgs(__activatedPlanId, __isFirstFromSuccess)
            } else {
                throw IllegalArgumentException("Required argument \"activatedPlanId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
