package ixnerio

import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment
import androidx.navigation.NavDirections

/**
 * Callback that hands each navigation request, with the fragment's nav controller, to o_2.i.
 */
class UpiFragmentObserver(
    private val fragment: IxneRioFragment
) : (NavDirections) -> Unit {
    override fun invoke(actionId: NavDirections) {
        o_2.i(fragment.findNavController(), actionId)
    }
}
