/*
 * Draws one step row in a lazy list item, indented 32 dp horizontally, which is twice the padding
 * of the benefit rows.
 */
package app.activation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StepLambda(
    val step: Triple<Int, Int, Int>,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The triple's three components go to StepItem in order, and the first one is also
            // this row's key in the list.
            WebsiteSuccessScreen.StepItem(
                Modifier.padding(horizontal = 32.dp),
                step.first,
                step.second,
                step.third,
                composer,
                6,
            )
        }
    }
}
