package contactlist

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

class SetExpandedTrueAction(val expandedState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // This only ever sets true. SearchBarDismissAction is what sets it back to false.
        expandedState.value = true
    }
}
