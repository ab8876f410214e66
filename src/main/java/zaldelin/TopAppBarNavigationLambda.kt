/*
 * Three-argument composable lambda taking a scope, composer and flags. It skips when flags masked
 * by 0x51 equal 16 and composer.q() allows it. Otherwise it passes onClick and the shared
 * navigationIconLambda to e2_2.a.
 */
package zaldelin

import androidx.compose.material.e2_2
import text.d1_2
import kotlin.jvm.internal.Lambda
import patient.util.g_2

class TopAppBarNavigationLambda(
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(3), Function3<d1_2, g_2, Int, Unit> {
    override fun invoke(scope: d1_2, composer: g_2, flags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0x51) == 16 && composer.q()) {
            composer.z()
        } else {
            // Bits 10–12 of changed move to bits 1–3; e.g. changed 0x400 gives 0x2|0x6000 =
            // 0x6002.
            e2_2.a(
                onClick,
                null,
                false,
                null,
                ComposableSingletons.instance.navigationIconLambda,
                composer,
                ((changed shr 9) and 0xe) or 0x6000,
                14,
            )
        }
    }
}
