/*
 * Reports a shown UI message by its id through a coroutine in viewModelScope; invoke returns at
 * once, and the work is cancelled if the view model is cleared.
 */
package addcustomer

import androidx.lifecycle.viewModelScope
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.customers.addnewcustomer.UiMessageShownCoroutine
import kotlinx.coroutines.launch

public class UiMessageShownReference(
    private val viewModel: AddNewCustomerViewModel
) : Function1<Long, Unit> {
    override fun invoke(messageId: Long) {
        viewModel.viewModelScope.launch { UiMessageShownCoroutine(viewModel, messageId)() }
    }
}
