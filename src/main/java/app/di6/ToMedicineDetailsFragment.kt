/*
 * Navigation directions to the medicine details destination that carry one string,
 * searchViewState; arguments builds a new Bundle on every read.
 */
package app.di6

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections
data class ToMedicineDetailsFragment(
    val searchViewState: String
) : NavDirections {

    override val actionId: Int = R.id.to_medicineDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("searchViewState", searchViewState)
            return result
        }
}
