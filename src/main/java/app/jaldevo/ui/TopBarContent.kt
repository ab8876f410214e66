/*
 * Composes a single call that receives onNavigateBack and ComposableLambdas.infoIconContent, and
 * skips it when changed & 0x51 equals 16 and the composer is skipping.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.Unit

class TopBarContent (
    val onNavigateBack: Function0<Unit>,
    val changedBits: Int
) : Lambda<Unit>(3), Function3<b0.d1_2, Composer, Int, Unit> {

    override operator fun invoke(actionsScope: b0.d1_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 10-12 of changedBits move to bits 1-3 and 0x6000 is added, so changedBits 0x400
            // gives 0x6002.
            androidx.compose.material.e2_2.a(
                onNavigateBack,
                null,
                false,
                null,
                ComposableLambdas.infoIconContent,
                composer,
                ((changedBits shr 9) and 0xe) or 0x6000,
                14
            )
        }
    }
}
