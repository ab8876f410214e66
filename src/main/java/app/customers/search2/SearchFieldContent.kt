/*
 * Supplies a composer lambda that hands a remembered ClearSearchAction and
 * SearchFieldComposables.clearFieldIcon to e2_2.a. The action is kept in the composer slot and
 * rebuilt only when the text state or the callback changes.
 */
package app.customers.search2

import androidx.compose.material.e2_2
import androidx.compose.ui.text.input.v_2

internal class SearchFieldContent(
    private val searchText: m0.x0_2<v_2>,
    private val onValueChange: (String) -> Unit,
    parentChanged: Int
) : (m0.g_2, Int) -> Unit {
    override fun invoke(composer: m0.g_2, changed: Int) {
        if ((changed and 0xb) != 0x2 || !composer.q()) {
            // Remembers the click action, keyed on the text state and the change callback
            composer.e(511388516)
            // This uses or, not ||, so composer.N runs for both keys on every pass.
            val keysChanged = composer.N(searchText) or composer.N(onValueChange)
            var onClick = composer.f()
            // A stored value that is the object m0.g_2.a_2.b also forces a new action.
            if (keysChanged || onClick === m0.g_2.a_2.b) {
                onClick = ClearSearchAction(onValueChange, searchText)
                composer.G(onClick)
            }
            composer.K()
            e2_2.a(
                onClick as () -> Unit,
                null,
                false,
                null,
                SearchFieldComposables.clearFieldIcon,
                composer,
                24576,
                14
            )
        } else composer.z()
    }
}
