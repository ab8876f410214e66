package orderpricing

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import androidx.navigation.NavDirections as DocumentUploadRequest
import app.auth.model.NavigationHelper

/**
 * Forwards the upload request with the target resolved from this fragment itself.
 */
class FragmentGlideLambda(val fragment: OrderPricingDetailsFragment) : (DocumentUploadRequest) -> Unit {

    override fun invoke(documentUploadRequest: DocumentUploadRequest) {
        o_2.i(NavigationHelper.getTarget(fragment), documentUploadRequest)
    }
}
