package contactlist

import androidx.compose.material.e2_2
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Composable body that calls e2_2.a with a ClearSearchTextAction built from onClearQuery and with
 * the clearIconContent lambda, so the action empties the query when invoked.
 */
class SearchFieldClearButton(val onClearQuery: Function1<String, Unit>, changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        e2_2.a(ClearSearchTextAction(onClearQuery), null, false, null, ContactListComposables.clearIconContent, p1, 24576, 14)
    }
}
