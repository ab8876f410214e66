/*
 * Clears focus, then passes name and number to the submit callback; both come from the state
 * object given at construction, not from a live State.
 */
package addcustomer

import androidx.compose.ui.focus.FocusManager
import app.customers.addnewcustomer.AddNewCustomerUiState

public class SubmitCustomerAction(
    private val controller: FocusManager,
    private val onSubmit: Function2<String, String, Unit>,
    private val uiState: AddNewCustomerUiState
) : Function0<Unit> {
    override fun invoke() {
        controller.clearFocus()
        onSubmit(uiState.name, uiState.number)
    }
}
