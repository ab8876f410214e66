/*
 * Calls PosterSuccessHeader with the held modifier and changed with its lowest bit set; p1 is
 * unused.
 */
package app.poster.success

import patient.util.g_2
import sa0.m_2
import x0.h_2

class ModifierStepsRebuilder(
    private val modifier: h_2,
    private val changed: Int
) : m_2(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, p1: Int) {
        PosterSuccessHeader(modifier, composer, changed or 1)
    }
}
