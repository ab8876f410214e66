/*
 * For a medicine id, launches RestoreOriginalUnavailableMedicineAction in viewModelScope on the IO
 * dispatcher. invoke returns at once, and the work is cancelled if the view model is cleared.
 */
package app.jaldevo.ui

import androidx.lifecycle.viewModelScope
import app.oms.markavailability.MarkJaldeVoViewModel
import app.oms.markavailability.RestoreOriginalUnavailableMedicineAction
import kotlinx.coroutines.launch

class RestoreUnavailableMedicineRef(private val viewModel: MarkJaldeVoViewModel) : (Int) -> Unit {
    override fun invoke(medId: Int) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = RestoreOriginalUnavailableMedicineAction(viewModel, medId))
    }
}
