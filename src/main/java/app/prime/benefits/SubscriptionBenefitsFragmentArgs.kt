/*
 * Holds the subscription benefits screen's two navigation arguments and rebuilds them from a
 * Bundle. fromBundle requires both benefitId and planId to be present and non-null. Otherwise it
 * throws IllegalArgumentException, so a caller gets either complete args or an exception.
 */
package app.prime.benefits

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionBenefitsFragmentArgs(
    val benefitId: String,
    val planId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionBenefitsFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its contents
            // with this app's classes.
            bundle.classLoader = SubscriptionBenefitsFragmentArgs::class.java.classLoader
            val benefitId: String
            if (bundle.containsKey("benefitId")) {
                benefitId = bundle.getString("benefitId") ?: throw IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue")
            }

            val planId: String
            if (bundle.containsKey("planId")) {
                planId = bundle.getString("planId") ?: throw IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
            }

            return SubscriptionBenefitsFragmentArgs(benefitId, planId)
        }
    }
}
