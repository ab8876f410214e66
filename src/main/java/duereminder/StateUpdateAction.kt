/*
 * One-argument callback that stores a ShareMessageScreenState in stateHolder and then calls
 * onChanged.
 */
package duereminder

import androidx.compose.runtime.MutableState

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class StateUpdateAction constructor(
    onChanged: Function0<Unit>,
    stateHolder: MutableState<ShareMessageScreenState>
) : Lambda<Unit>(1), Function1<ShareMessageScreenState, Unit> {
    val onChanged: Function0<Unit>
    val stateHolder: MutableState<ShareMessageScreenState>

    init {
        this.onChanged = onChanged
        this.stateHolder = stateHolder
    }

    override fun invoke(state: ShareMessageScreenState) {
        // The new state is written before onChanged runs, so anything onChanged reads from
        // stateHolder already sees it.
        stateHolder.value = state
        onChanged.invoke()
    }
}
