package addcustomer

import androidx.lifecycle.viewModelScope
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import kotlinx.coroutines.launch

public class AddCustomerReference(
    private val viewModel: AddNewCustomerViewModel
) : Function2<String, String, Unit> {
    override fun invoke(name: String, number: String) {
        val customer = AddCustomersRequest.AddCustomer(name, number)
        // Wraps one customer in a request with the app's version code; launched in viewModelScope,
        // so it is cancelled when the view model is cleared.
        AddCustomersRequest(listOf(customer), viewModel.buildConfig.versionCode).also { request ->
            viewModel.viewModelScope.launch { AddCustomerSuspendFunction(viewModel, request, name, number)() }
        }
    }
}
