/*
 * Navigation arguments for the substitute medicine bottom sheet, rebuilt from a Bundle by
 * fromBundle. caller is required and must not be null. medId falls back to 0 when
 * BundleArgs.hasArgument reports it absent.
 */
package substitutes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import java.io.Serializable
import navargs.BundleArgs

data class SubstituteMedicineBottomSheetArgs(
    val caller: CallerFragmentType,
    val medId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubstituteMedicineBottomSheetArgs {
            // For example, a bundle whose medId check fails yields medId 0 rather than an error.
            val medId = if (BundleArgs.hasArgument(
                    bundle,
                    "bundle",
                    SubstituteMedicineBottomSheetArgs::class.java,
                    "medId"
                )
            ) bundle.getInt("medId") else 0
            // A missing caller key throws IllegalArgumentException. A present key holding null
            // also throws, with the non-null message.
            if (bundle.containsKey("caller")) {
                // This type check guards the cast below. If CallerFragmentType is neither
                // Parcelable nor Serializable, UnsupportedOperationException is thrown even though
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(CallerFragmentType::class.java) || Serializable::class.java.isAssignableFrom(
                        CallerFragmentType::class.java
                    ) ) {
                    val caller: CallerFragmentType? = bundle.get("caller") as CallerFragmentType?
                    caller ?: throw IllegalArgumentException("Argument \"caller\" is marked as non-null but was passed a null value.")
                    return SubstituteMedicineBottomSheetArgs(caller, medId)
                } else {
                    throw UnsupportedOperationException("${CallerFragmentType::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caller\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
