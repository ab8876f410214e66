/*
 * Rebuilds the two string arguments of the insights details screen from a navigation Bundle
 * through the static fromBundle factory. It fails with IllegalArgumentException unless each key is
 * present and holds a non-null string.
 */
package insights.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsightsDetailsFragmentArgs(
    val insightsId: String,
    val filterHint: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsightsDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = InsightsDetailsFragmentArgs::class.java.classLoader
            val __insightsId : String
            // The id is checked first, so a bundle lacking both keys reports only the missing
            // insightsId.
            if (!bundle.containsKey("insightsId")) {
                throw IllegalArgumentException(
                    "Required argument \"insightsId\" is missing and does not have an android:defaultValue"
                )
            } else {
                // A key that exists but maps to null gets its own message, distinct from the one
                // for a missing key.
                __insightsId = bundle.getString("insightsId") ?: throw IllegalArgumentException(
                    "Argument \"insightsId\" is marked as non-null but was passed a null value."
                )
            }
            val __filterHint : String
            if (!bundle.containsKey("filterHint")) {
                throw IllegalArgumentException(
                    "Required argument \"filterHint\" is missing and does not have an android:defaultValue"
                )
            } else {
                __filterHint = bundle.getString("filterHint") ?: throw IllegalArgumentException(
                    "Argument \"filterHint\" is marked as non-null but was passed a null value."
                )
            }

            return InsightsDetailsFragmentArgs(
                insightsId = __insightsId,
                filterHint = __filterHint
            )
        }
    }

}
