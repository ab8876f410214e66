package app.ui.content

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DismissDialogAction(
    val showDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Only clears the dialog flag: it always passes false, so this can only close, never open.
     * Nothing else is reset or called.
     */
    override operator fun invoke() = setBooleanState(showDialog, false)

}
