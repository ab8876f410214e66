package app.coupons.selectcustomer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts block in the view model's scope, so that it ends with the view model.
 */
fun ViewModel.launchInViewModelScope(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(block = block)
