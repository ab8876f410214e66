package app.di6

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections as v_2
data class ToMedicineDetailsFragment(
    val searchViewState: String
) : v_2 {

    override val actionId: Int = R.id.to_medicineDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key must match the argument name the destination reads.
            result.putString("searchViewState", searchViewState)
            return result
        }
}
