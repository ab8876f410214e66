/*
 * Describes navigation to the substitute-medicine bottom sheet, carrying a caller type and a
 * medicine id. The action id is fixed, the Bundle is rebuilt on each read of arguments, and
 * equality, hashing and text all use both values.
 */
package app.oms.markavailability

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.navigation.R
import java.io.Serializable

class ToSubstituteMedicineBottomSheetDirections(
    val caller: CallerFragmentType,
    val medId: Int,
) : NavDirections {

    override val actionId: Int = R.id.to_substituteMedicineBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            this.putInt("medId", this@ToSubstituteMedicineBottomSheetDirections.medId)
            // The check looks at the declared CallerFragmentType class, not the runtime value;
            // Parcelable is tried first, and an enum type passes the Serializable check because
            // Java enums implement it.
            if (Parcelable::class.java.isAssignableFrom(CallerFragmentType::class.java)) {
                this.putParcelable("caller", this@ToSubstituteMedicineBottomSheetDirections.caller as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CallerFragmentType::class.java)) {
                this.putSerializable("caller", this@ToSubstituteMedicineBottomSheetDirections.caller as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CallerFragmentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ToSubstituteMedicineBottomSheetDirections -> false
        caller != other.caller -> false
        medId != other.medId -> false
        else -> true
    }

    /**
     * Consistent with equals: a caller hash of 2 and a medId of 7 give 31 * 2 + 7 = 69.
     */
    override fun hashCode(): Int = 31 * caller.hashCode() + medId

    override fun toString(): String = StringBuilder()
        .append("ToSubstituteMedicineBottomSheetFragment(caller=")
        .append(caller)
        .append(", ")
        .append("medId=")
        .append(medId)
        .append(')')
        .toString()
}
