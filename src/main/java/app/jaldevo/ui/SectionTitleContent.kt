/*
 * Renders SectionHeader with the captured modifier and text; changed is changedFlags with bit 0
 * set, e.g. 0 becomes 1.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class SectionTitleContent(
    private val modifier: Modifier,
    private val text: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        SectionHeader(
            modifier = modifier,
            text = text,
            composer = p1,
            changed = changedFlags or 1
        )
    }
}
