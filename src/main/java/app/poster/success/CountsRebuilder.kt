/*
 * Calls PosterStepItem again with the held modifier and the completed, pending and total counts,
 * passing changed with bit 0 set; p1 is not read.
 */
package app.poster.success

import patient.util.g_2
import sa0.m_2
import x0.h_2

class CountsRebuilder(
    private val modifier: h_2,
    private val completed: Int,
    private val pending: Int,
    private val total: Int,
    private val changed: Int
) : m_2(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, p1: Int) {
        PosterStepItem(modifier, completed, pending, total, composer, changed or 1)
    }
}
