/*
 * Holds one deal card's arguments so the card can be drawn later by calling the object with no
 * parameters, for example as a list item's content.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal

// Re-invokes PharmacyDealCard with the captured arguments.
internal class DealItemContentLambda(
    private val modifier: Modifier,
    private val deal: RequestPharmacyDeal,
    private val index: Int,
    private val state: KeyboardActions,
    private val enabled: Boolean,
    private val colors: Shape,
    private val onDealSelected: (RequestPharmacyDeal, String) -> Unit,
    private val onDealToggled: (RequestPharmacyDeal, Boolean) -> Unit
) {
    /**
     * Arguments go positionally in constructor order, so PharmacyDealCard's parameter order must
     * stay in step with this list.
     */
    @Composable
    operator fun invoke() {
        PharmacyDealCard(
            modifier,
            deal,
            index,
            state,
            enabled,
            colors,
            onDealSelected,
            onDealToggled,
        )
    }
}
