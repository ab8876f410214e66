/*
 * Function object that receives NavDirections and navigates from the fragment with navigateSafe.
 * Being a plain function type, it can be handed on wherever a directions callback is expected.
 */
package oms.physicalprescription

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment

/**
 * Navigates from the fragment to the given destination.
 */
class PersistOfferAction(
    private val fragment: MarkPhysicalPrescriptionFragment
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        // findNavController needs the fragment to sit in a navigation host, so this must run while
        // the fragment is attached.
        fragment.findNavController().navigateSafe(directions)
    }
}
