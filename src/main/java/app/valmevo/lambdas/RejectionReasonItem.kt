package app.valmevo.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.alveza.mhcpanel.fenranix.R
import app.ui7.InfoText
import ui.message.UiMessage
import ui.message.UiText

/**
 * Info banner showing state.rejectionReason as plain text; ValmeVoLazyColumn adds it only
 * when that reason is not blank.
 */
class RejectionReasonItem(
    private val state: ValmeVoDocumentViewState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        InfoText(
            Modifier.fillMaxWidth(),
            R.drawable.ic_info_24dp,
            UiMessage(UiText.PlainText(state.rejectionReason)),
            R.color.sunglow,
            R.color.papaya_whip
        )
    }
}
