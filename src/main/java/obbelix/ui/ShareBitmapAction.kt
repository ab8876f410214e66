/*
 * Shares a bitmap and message through the fragment's shareMessage, using the app's file provider
 * authority. Error values are routed to the view model.
 */
package obbelix.ui

import android.graphics.Bitmap
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import app.ui3.shareMessage
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ShareBitmapAction(private val fragment: ObbeLixFragment, private val viewModel: ObbeLixViewModel) : Lambda<Unit>(2), Function2<Bitmap?, ShareMessageViewState, Unit> {
    override fun invoke(bitmapToShare: Bitmap?, shareMessageViewState: ShareMessageViewState) {
        // The authority is the application id plus ".provider", so "a.b" gives "a.b.provider".
        val file_provider_tail: String = fragment.sehatSathiBuildConfig.applicationId + ".provider"
        // Each error value goes to a new PageSelectedHandler, which launches viewModel.showMessage
        // with it in viewModelScope.
        fragment.shareMessage(shareMessageViewState, placeName = "posters", imageBitmap = bitmapToShare, authority = file_provider_tail, updateErrorMessage = { PageSelectedHandler(viewModel).invoke(it) })
    }

}
