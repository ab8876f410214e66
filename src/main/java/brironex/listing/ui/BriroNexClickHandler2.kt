/*
 * Handles a tap on an ad poster in the listing by flagging the view model and opening the web
 * preview for that poster.
 */
package brironex.listing.ui

import app.link.WebUrls
import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment
import app.callbacks2.UriLauncher

class BriroNexClickHandler2(
    private val viewModel: BriroNexListingViewModel,
    private val fragment: BriroNexListingFragment,
) : (String, String, String) -> Unit {
    override fun invoke(id: String, title: String, sectionId: String) {
        // Set before launching, so the flag is already true when navigation starts.
        viewModel.hasNavigated = true

        // The preview URL is built from the poster id, title and section id, then opened through
        // the fragment's navigator.
        UriLauncher.launch(WebUrls.posterPreviewUrl(id, title, sectionId), "toUri(this)", fragment.navigator, null, 2, null)
    }

}
