/*
 * Opens the given PDF URL in the viewer intent that AppDialogs builds. requireContext needs the
 * fragment to be attached.
 */
package orderpricing

import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import app.ui3.AppDialogs

class StartActivityLambda(val fragment: OrderPricingDetailsFragment) : (String) -> Unit {

    override fun invoke(pdfUrl: String) {
        val context = fragment.requireContext()
        val intent = AppDialogs.createPdfViewerIntent(context, pdfUrl)
        fragment.startActivity(intent)
    }
}
