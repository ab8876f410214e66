/*
 * Composable body that shows a header item as an ActionButton with the stored modifier and id
 * callback. It forces on the lowest bit of the stored changed bits and ignores the incoming flags.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class VideoItemContent(
    private val modifier: Modifier,
    private val item: SubscriptionBenefitItem.SubscriptionBenefitHeader,
    private val onClick: (String) -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ActionButton(
            modifier,
            item,
            onClick,
            composer = composer,
            changedFlags = changedBits or 1
        )
    }
}
