/*
 * Function object that calls PairHeaderContentRows with its stored modifier and header, passing
 * colorTheme with its lowest bit set instead of the incoming changed value.
 */
package document.instructions.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PairHeaderContent(
    private val modifier: Modifier,
    private val header: Pair<Int, Int>,
    private val colorTheme: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        PairHeaderContentRows(modifier, header, composer, colorTheme or 1)
    }
}
