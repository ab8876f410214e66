/*
 * Rebuilds the plans screen's suggestedPlanId argument from a navigation Bundle. It throws
 * IllegalArgumentException when the key is absent or its value is null.
 */
package feature.prime.plans

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionPlansFragmentArgs(
  val suggestedPlanId: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionPlansFragmentArgs {
      bundle.classLoader = SubscriptionPlansFragmentArgs::class.java.classLoader
      val __suggestedPlanId : String?
      if (bundle.containsKey("suggestedPlanId")) {
        __suggestedPlanId = bundle.getString("suggestedPlanId")
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__suggestedPlanId == null) {
          throw IllegalArgumentException("Argument \"suggestedPlanId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"suggestedPlanId\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionPlansFragmentArgs(__suggestedPlanId)
    }
  }
}
