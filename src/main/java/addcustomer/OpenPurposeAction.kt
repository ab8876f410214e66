/*
 * Navigates to the contact list, passing the screen's purpose as the navigation argument.
 */
package addcustomer

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.customers.addnewcustomer.ActionToContactListArgs
import app.customers.addnewcustomer.AddNewCustomerUiState
import app.navigation.navigateSafe

public class OpenPurposeAction(
    private val navigator: NavController,
    private val stateHolder: State<AddNewCustomerUiState>
) : Function0<Unit> {
    override fun invoke() {
        // The State is read when the action runs, not at construction, so the purpose current at
        // click time is used.
        val args = stateHolder.value.purpose.let {
            ActionToContactListArgs(it)
        }
        navigator.navigateSafe(args)
    }
}
