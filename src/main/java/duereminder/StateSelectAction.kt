/*
 * Zero-argument callback that passes the current value of stateHolder to onStateSelected.
 */
package duereminder

import androidx.compose.runtime.State

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class StateSelectAction constructor(
    onStateSelected: Function1<AddNewDueReminderViewState, Unit>,
    stateHolder: State<AddNewDueReminderViewState>
) : Lambda<Unit>(0), Function0<Unit> {
    val onStateSelected: Function1<AddNewDueReminderViewState, Unit>
    val stateHolder: State<AddNewDueReminderViewState>

    init {
        this.onStateSelected = onStateSelected
        this.stateHolder = stateHolder
    }

    /**
     * The value is read on each call, not stored at construction, so later state changes are seen.
     */
    override fun invoke() {
        onStateSelected.invoke(stateHolder.value)
    }
}
