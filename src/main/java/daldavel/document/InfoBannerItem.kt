/*
 * Draws a full-width info banner as a lazy list item, showing the state's rejection reason as
 * plain text with an info icon and the sunglow and papaya whip colours.
 */
package daldavel.document

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import ui.message.UiMessage
import ui.message.UiText
import app.ui7.InfoText

internal class InfoBannerItem(private val state: DaldaVelDocumentViewState) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        InfoText(
            modifier = Modifier.fillMaxWidth(),
            icon = com.alveza.mhcpanel.fenranix.R.drawable.ic_info_24dp,
            infoText = UiMessage(UiText.PlainText(state.rejectionReason)),
            textColorRes = com.alveza.mhcpanel.fenranix.R.color.sunglow,
            buttonColorRes = com.alveza.mhcpanel.fenranix.R.color.papaya_whip
        )
    }
}
