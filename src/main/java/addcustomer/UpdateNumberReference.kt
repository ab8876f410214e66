package addcustomer

import app.bodytag.util.BodyTagUtils
import app.customers.addnewcustomer.AddNewCustomerViewModel
import kotlinx.coroutines.flow.update

public class UpdateNumberReference(
    private val viewModel: AddNewCustomerViewModel
) : Function1<String, Unit> {
    /**
     * && binds before ||, so blank input always passes and clears the field; otherwise both checks
     * must hold.
     */
    override fun invoke(value: String) {
        // Input that fails the check is dropped and the previous number kept
        if (value.isBlank() ||
            BodyTagUtils.isValidUsername(value, false) && value.length <= 10
        ) {
            viewModel.number.update { value }
        }
    }
}
