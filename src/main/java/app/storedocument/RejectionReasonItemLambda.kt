/*
 * Shows the rejection reason from the view state as an info banner with warm colours.
 */
package app.storedocument

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.fenranix.R
import kotlin.Unit
import ui.message.UiMessage
import ui.message.UiText
import app.ui7.InfoText

// List item showing why the store photo document was rejected.
class RejectionReasonItemLambda(
    private val state: StorePhotoDocumentViewState
) : @Composable() ((LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The reason is free text, so it is wrapped as a DynamicString rather than a string
        // resource.
        InfoText(
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_info_24dp,
            message = UiMessage(UiText.DynamicString(state.rejectionReason)),
            iconColor = R.color.sunglow,
            backgroundColor = R.color.papaya_whip
        )
    }
}
