/*
 * A function object that navigates the given MedicineDetailsFragment to the NavDirections it is
 * invoked with, through navigateSafe on that fragment's NavController.
 */
package app.medicine

import androidx.navigation.NavDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import androidx.navigation.fragment.findNavController

class MedicineImageCallback(private val fragment: MedicineDetailsFragment) :
    (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        // Hands the directions to the fragment's nav controller
        fragment.findNavController().navigateSafe(p1)
    }
}
