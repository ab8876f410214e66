package contactlist

import androidx.compose.ui.platform.t1_2
import kotlin.Unit
import kotlin.jvm.functions.Function0

class KeyboardHideAndRun(val focusManager: t1_2?, val onAction: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // With no focus manager this step is skipped, but onAction still runs.
        focusManager?.b()
        onAction.invoke()
    }
}
