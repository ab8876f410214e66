package ixnerio

import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment
import androidx.navigation.NavDirections

/**
 * Callback that hands each navigation request, with the fragment's nav controller, to navigateSafe.
 */
class UpiFragmentObserver(
    private val fragment: IxneRioFragment
) : (NavDirections) -> Unit {
    override fun invoke(actionId: NavDirections) {
        fragment.findNavController().navigateSafe(actionId)
    }
}
