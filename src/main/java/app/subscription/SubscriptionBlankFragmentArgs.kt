/*
 * Rebuilds the blank subscription screen's navigation arguments from a Bundle, reading one
 * optional string that falls back to an empty string when its key is absent.
 */
package app.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SubscriptionBlankFragmentArgs(
  public val suggestedPlanId: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionBlankFragmentArgs {
      // The class loader is set before any read so that parcelled values are unmarshalled with
      // this class's loader.
      bundle.setClassLoader(SubscriptionBlankFragmentArgs::class.java.classLoader)
      val __suggestedPlanId : String
      if (bundle.containsKey("suggestedPlanId")) {
        val suggestedPlanIdTemp = bundle.getString("suggestedPlanId")
        // A key that is present but holds null is rejected rather than treated as missing; only a
        // missing key yields the empty default.
        if (suggestedPlanIdTemp == null) {
          throw IllegalArgumentException("Argument \"suggestedPlanId\" is marked as non-null but was passed a null value.")
        } else {
          __suggestedPlanId = suggestedPlanIdTemp
        }
      } else {
        __suggestedPlanId = ""
      }
      return SubscriptionBlankFragmentArgs(__suggestedPlanId)
    }
  }
}
