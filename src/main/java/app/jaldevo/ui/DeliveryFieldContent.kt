/*
 * Adapts a field renderer into the content of an AnimatedVisibility block. The animation scope is
 * ignored, and the delivery row is drawn with its label, the current text and a Done keyboard
 * action.
 */
package app.jaldevo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import com.alveza.mhcpanel.feature_oms.R

class DeliveryFieldContent(
    private val fieldContent: @Composable (Int, String, ImeAction, (String) -> Unit) -> Unit,
    private val deliveryText: String,
    private val onDeliveryChange: (String) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The label resource and ImeAction.Done are fixed here, so only the text and the callback
        // vary between instances.
        fieldContent(
            R.string.oms_pricing_details_delivery,
            deliveryText,
            ImeAction.Done,
            onDeliveryChange,
        )
    }
}
