package daldavel.document

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import layout.fillMaxWidth
import ui.Modifier
import ui.message.UiMessage
import ui.message.UiText
import app.ui7.InfoText

/**
 * Banner that shows the rejection reason. The item scope is unused.
 */
internal class InfoBannerItem(private val state: DaldaVelDocumentViewState) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        InfoText(
            modifier = Modifier.fillMaxWidth(),
            drawableRes = com.alveza.mhcpanel.fenranix.R.drawable.ic_info_24dp,
            message = UiMessage(UiText.PlainText(state.rejectionReason)),
            barColorRes = com.alveza.mhcpanel.fenranix.R.color.sunglow,
            textColorRes = com.alveza.mhcpanel.fenranix.R.color.papaya_whip
        )
    }
}
