package contactlist

import androidx.compose.ui.platform.SoftwareKeyboardController as t1_2

class KeyboardHideAndRun(val focusManager: t1_2?, val onAction: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // With no focus manager this step is skipped, but onAction still runs.
        focusManager?.hide()
        onAction.invoke()
    }
}
