/*
 * Hands the a field of each received i_2, together with scrollState, to j0.f0_2.a.
 */
package app.ui.content

import ui.density.i_2
import kotlin.jvm.functions.Function1
import patient.util.x0_2

internal class ScrollStateUpdater(private val scrollState: x0_2<i_2>) :
    Function1<i_2, Unit> {
    override fun invoke(it: i_2) {
        j0.f0_2.a(it.a, scrollState)
    }
}
