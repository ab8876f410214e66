/*
 * Handles each action by launching SubmitActionsCoroutine in the view model's scope on its io
 * dispatcher; invoke returns without waiting.
 */
package galvevex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.helpers.GalveVexViewModel
import app.helpers.SubmitActionsCoroutine

class SubmitActionsReference(
    private val viewModel: GalveVexViewModel,
) : (GalveVexAction) -> Unit {
    override fun invoke(action: GalveVexAction) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = SubmitActionsCoroutine(viewModel, action))
    }
}
