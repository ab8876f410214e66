/*
 * Replaces the view model's name flow with each new value, with no filtering, unlike the number
 * updater.
 */
package addcustomer

import app.customers.addnewcustomer.AddNewCustomerViewModel
import kotlinx.coroutines.flow.update

public class UpdateNameReference(
    private val viewModel: AddNewCustomerViewModel
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        viewModel.name.update { value }
    }
}
