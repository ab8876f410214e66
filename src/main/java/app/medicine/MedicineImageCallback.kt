package app.medicine

import androidx.navigation.NavDirections
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import androidx.navigation.fragment.findNavController

/**
 * This callback is bound to one fragment, so it fits wherever a (NavDirections) -> Unit is
 * expected.
 */
class MedicineImageCallback(private val fragment: MedicineDetailsFragment) :
    (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        // Hands the directions to the fragment's nav controller
        o_2.i(fragment.findNavController(), p1)
    }
}
