/*
 * Calls PosterSuccessPreview again with the held onClick and changed with bit 0 set; p1 is
 * ignored.
 */
package app.poster.success

import patient.util.g_2
import sa0.m_2

class ActionRebuilder(
    private val onClick: () -> Unit,
    private val changed: Int
) : m_2(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, p1: Int) {
        PosterSuccessPreview(onClick, composer, changed or 1)
    }
}
