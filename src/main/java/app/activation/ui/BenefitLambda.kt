/*
 * Draws one benefit row inside a lazy list item, with 16 dp horizontal padding and the captured
 * resource id.
 */
package app.activation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BenefitLambda(
    val benefitResId: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The row is left as last drawn only when the masked flags equal 16 and skipping is
        // allowed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            WebsiteSuccessScreen.BenefitRow(Modifier.padding(horizontal = 16.dp), benefitResId, composer, 6)
        }
    }
}
