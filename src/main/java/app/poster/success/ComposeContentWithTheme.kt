/*
 * Uses the same p1 and 0xb gate as ComposeContent; otherwise calls ComposeContainer.Render with
 * flags 6 and the result of oa.a_2.m, given composer, a fixed integer key, true and a
 * ComposeContent on the same composeView, so the scaffold is drawn inside that container.
 */
package app.poster.success

import androidx.compose.ui.platform.ComposeView
import patient.util.g_2
import sa0.m_2
import ui.lifecycle.compose.ComposeContainer

class ComposeContentWithTheme(
    private val composeView: ComposeView
) : m_2(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, p1: Int) {
        if (p1 and 0xb == 2 && composer.q()) {
            composer.z()
        } else {
            ComposeContainer.Render(
                oa.a_2.m(
                    composer,
                    2033015901,
                    true,
                    ComposeContent(
                        composeView = composeView
                    )
                ),
                composer,
                6
            )
        }
    }
}
