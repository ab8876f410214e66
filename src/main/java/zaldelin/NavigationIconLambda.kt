/*
 * Composable lambda called with a composer and flags. When the composer may skip, it calls z.
 * Otherwise it passes onClick and the shared back icon lambda to e2_2.a.
 */
package zaldelin

import androidx.compose.material.e2_2
import kotlin.jvm.internal.Lambda
import patient.util.g_2

class NavigationIconLambda(
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, flags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            // Bits 7–9 of changed move to bits 1–3; e.g. changed 0x80 gives 0x2|0x6000 = 0x6002.
            e2_2.a(
                onClick,
                null,
                false,
                null,
                ComposableSingletons.instance.backIconLambda,
                composer,
                ((changed shr 6) and 0xe) or 0x6000,
                14,
            )
        }
    }
}
