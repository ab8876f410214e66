/*
 * Calls `Spacing` with the captured values, setting bit 0 of `changed` and ignoring
 * `changedFlags`.
 */
package galvevex

import kotlin.jvm.functions.Function2

class SpacingWrapper(
    val modifier: x0.h_2,
    val spacing: Int,
    val changed: Int,
) : Function2<m0.g_2, Int, Unit> {
    override fun invoke(composer: m0.g_2, changedFlags: Int) {
        Spacing(modifier, spacing, composer, changed or 1)
    }
}
