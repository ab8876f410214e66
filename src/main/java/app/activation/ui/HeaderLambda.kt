/*
 * Draws the list header by passing the captured label to StoreLinkRow, with a full-width modifier
 * and a background.
 */
package app.activation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class HeaderLambda(
    val label: String,
    val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only bits 4 to 6 of the captured dirty flags are forwarded, so 0x35 becomes 0x30.
            WebsiteSuccessScreen.StoreLinkRow(
                Modifier.fillMaxWidth().background(composer.consume(y_2.a_5).l()),
                label,
                composer,
                dirty and 0x70,
            )
        }
    }
}
