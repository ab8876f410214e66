package contactlist

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ClearSearchTextAction(val onQueryChanged: Function1<String, Unit>) : Function0<Unit> {
    override fun invoke() {
        // Clearing sends an empty string through the same query callback.
        onQueryChanged.invoke("")
    }
}
