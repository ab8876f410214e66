/*
 * Holds every argument of AddNewDueReminderScaffold so that a composer can call the scaffold again
 * later through a plain (Composer, Int) function. Nothing is computed here beyond the flags.
 */
package duereminder

import androidx.compose.material.j4_2
import androidx.compose.runtime.Composer

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ReminderFormWrapper constructor(
    uiState: AddNewDueReminderViewState,
    onClose: Function0<Unit>,
    onNameChange: Function1<String, Unit>,
    onCancel: Function0<Unit>,
    onSave: Function0<Unit>,
    onPairChange: Function2<String, String, Unit>,
    onDone: Function0<Unit>,
    snackbarState: j4_2,
    changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val uiState: AddNewDueReminderViewState
    val onClose: Function0<Unit>
    val onNameChange: Function1<String, Unit>
    val onCancel: Function0<Unit>
    val onSave: Function0<Unit>
    val onPairChange: Function2<String, String, Unit>
    val onDone: Function0<Unit>
    val snackbarState: j4_2
    val changedFlags: Int

    init {
        this.uiState = uiState
        this.onClose = onClose
        this.onNameChange = onNameChange
        this.onCancel = onCancel
        this.onSave = onSave
        this.onPairChange = onPairChange
        this.onDone = onDone
        this.snackbarState = snackbarState
        this.changedFlags = changedFlags
    }

    /**
     * The changed argument from the caller is ignored. The stored changedFlags go through with bit
     * 0 set, so 0x30 becomes 0x31 and every other bit is kept, and the state and callbacks are the
     * ones captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AddNewDueReminderScaffold(
            uiState,
            onClose,
            onNameChange,
            onCancel,
            onSave,
            onPairChange,
            onDone,
            snackbarState,
            composer,
            changedFlags or 1
        )
    }
}
