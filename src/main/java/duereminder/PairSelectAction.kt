/*
 * Zero-argument callback that reads attachmentPath from the current value of stateHolder and hands
 * that pair to onPairSelected.
 */
package duereminder

import androidx.compose.runtime.State

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class PairSelectAction constructor(
    onPairSelected: Function1<Pair<String, String>, Unit>,
    stateHolder: State<AddNewDueReminderViewState>
) : Lambda<Unit>(0), Function0<Unit> {
    val onPairSelected: Function1<Pair<String, String>, Unit>
    val stateHolder: State<AddNewDueReminderViewState>

    init {
        this.onPairSelected = onPairSelected
        this.stateHolder = stateHolder
    }

    /**
     * stateHolder.value is read here, not at construction, so each call sends the path held at
     * that moment.
     */
    override fun invoke() {
        onPairSelected.invoke(stateHolder.value.attachmentPath)
    }
}
