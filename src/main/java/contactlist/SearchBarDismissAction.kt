package contactlist

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class SearchBarDismissAction(
    val onQueryChanged: Function1<String, Unit>,
    val searchBarState: a1.i_2,
    val onBack: Function0<Unit>,
    val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // an open search is cleared and closed first; otherwise navigate back
        if (isExpanded(expandedState)) {
            // The query is reset to empty before the bar collapses and the flag clears, so
            // reopening starts blank.
            onQueryChanged.invoke("")
            a1.i_2.a_2.a(searchBarState, false, 1, null)
            expandedState.value = false
        } else {
            onBack.invoke()
        }
    }
}
