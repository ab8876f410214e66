package customers.screen

import androidx.lifecycle.viewModelScope
import feature.customers.viewmodel.CustomersViewModel
import feature.customers.viewmodel.UiMessageShownCoroutine
import kotlinx.coroutines.launch

/** On Ui message shown */
class UiMessageShownRef(
    private val viewModel: CustomersViewModel
) : (Long) -> Unit {
    /**
     * Returns at once; the shown-message id is handled later in the view model's coroutine scope.
     */
    override fun invoke(id: Long) {
        // Launch a coroutine in the ViewModel's scope
        viewModel.viewModelScope.launch { UiMessageShownCoroutine(viewModel, id).invokeSuspend() }
    }
}
