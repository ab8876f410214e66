/*
 * Calls `StatusLabel` with the captured modifier and label, forwarding `changed` with bit 0 set
 * and ignoring the `changedFlags` argument.
 */
package galvevex

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class StatusLabelWrapper(
    val modifier: x0.h_2,
    val label: String,
    val changed: Int,
) : Lambda(2), Function2<m0.g_2, Int, Unit> {
    override fun invoke(composer: m0.g_2, changedFlags: Int) {
        StatusLabel(modifier, label, composer, changed or 1)
    }
}
