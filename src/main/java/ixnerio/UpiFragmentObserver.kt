package ixnerio

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment
import androidx.navigation.NavDirections as DocumentUploadRequest
import androidx.navigation.fragment.findNavController as navController

/**
 * Callback that hands each navigation request, with the fragment's nav controller, to o_2.i.
 */
class UpiFragmentObserver(
    private val fragment: IxneRioFragment
) : (DocumentUploadRequest) -> Unit {
    override fun invoke(actionId: DocumentUploadRequest) {
        o_2.i(fragment.navController(), actionId)
    }
}
