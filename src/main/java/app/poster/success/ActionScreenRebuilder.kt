/*
 * Calls PosterSuccessScaffold with the held onClick and changed with its lowest bit forced on (4
 * becomes 5); p1 is unused.
 */
package app.poster.success

import patient.util.g_2
import sa0.m_2

class ActionScreenRebuilder(
    private val onClick: () -> Unit,
    private val changed: Int
) : m_2(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, p1: Int) {
        PosterSuccessScaffold(onClick, composer, changed or 1)
    }
}
