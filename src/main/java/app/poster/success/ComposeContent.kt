/*
 * If p1 and 0xb equals 2 (e.g. p1 2) and composer.q() is true, only composer.z() runs; otherwise
 * it draws PosterSuccessScaffold with flags 0 and a NavigateToPosterDashboardAction on the held
 * composeView.
 */
package app.poster.success

import androidx.compose.ui.platform.ComposeView
import patient.util.g_2
import sa0.m_2

class ComposeContent(
    private val composeView: ComposeView
) : m_2(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, p1: Int) {
        if (p1 and 0xb == 2 && composer.q()) {
            composer.z()
        } else {
            PosterSuccessScaffold(
                NavigateToPosterDashboardAction(
                    composeView = composeView
                ),
                composer,
                0
            )
        }
    }
}
