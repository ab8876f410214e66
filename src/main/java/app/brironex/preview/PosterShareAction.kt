/*
 * Shares a poster bitmap with its message through the fragment's shareMessage helper, then records
 * the share in analytics with the poster's tags.
 */
package app.brironex.preview

import android.graphics.Bitmap
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
import app.ui3.shareMessage

class PosterShareAction(
    private val fragment: BriroNexPreviewFragment,
    private val callbacks: BriroNexPreviewViewModel
) : (
    Bitmap,
    ShareMessageViewState,
    List<String>?
) -> Unit {

    override fun invoke(
        bitmap: Bitmap,
        message: ShareMessageViewState,
        tags: List<String>?
    ) {
        // Built from the application id, e.g. "com.example.app" gives "com.example.app.provider".
        val authority = "${fragment.buildConfig.applicationId}.provider"
        fragment.shareMessage(
            message,
            placeName = "posters",
            imageBitmap = bitmap,
            authority = authority,
            updateErrorMessage = PosterIndexHandler(callbacks)
        )
        // Tags are comma-joined, so ["a","b"] sends "a,b"; null tags send an empty string.
        fragment
            .sehatSathiAnalytics
            .trackPromotionCardShared(tags?.joinToString(",") ?: "")
    }

}
