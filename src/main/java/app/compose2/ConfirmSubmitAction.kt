/*
 * Confirm handler that reads the name and number from the state holder when invoked, not when
 * built. It passes them to onSubmit and then passes false to setSheetVisible on the visibility
 * flag.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ConfirmSubmitAction(
    private val onSubmit: (String, String) -> Unit,
    private val stateHolder: State<ChangeCouponCustomerUiState>,
    private val visibleFlag: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        onSubmit(stateHolder.value.name, stateHolder.value.number)
        visibleFlag.setSheetVisible(false)
    }
}
