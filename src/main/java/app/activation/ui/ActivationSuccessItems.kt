/*
 * Holds three shared item contents for the activation list: the divider between benefits, the
 * steps title and the divider between steps. They capture no values, so each is built once and
 * reused wherever the list refers to it.
 */
package app.activation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.q0_2
import androidx.compose.material.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Needed for the cast of each composable lambda to Function3 below.
 */
@Suppress("UNCHECKED_CAST")
object ActivationSuccessItems {
    /**
     * Exposed to Java callers as a plain static field.
     */
    @JvmField
    var BenefitDividerItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1623698314, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Reached only when changed masked with 0x51 is 16 (for example 16 or 18) and the
                // composer allows skipping, so the earlier output is kept; a value such as 17
                // masks to 17 and always redraws.
                composer.skipToGroupEnd()
            } else {
                q0_2.a(null, composer.consume(y_2.a_5).l(), 0f, 0f, composer, 0, 13)
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var StepsTitleItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(501736430, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Padding is set on start, top and end only, so this gives the title no bottom
                // space.
                WebsiteSuccessScreen.StepsSection(
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    composer,
                    0,
                )
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var StepsDividerItemLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1123349734, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                q0_2.a(null, composer.consume(y_2.a_5).l(), 0f, 0f, composer, 0, 13)
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>
}
