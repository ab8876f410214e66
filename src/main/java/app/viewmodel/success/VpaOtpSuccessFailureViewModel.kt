/*
 * Exposes a dirty flag as a read-only StateFlow for the screen to observe, and on creation calls
 * the use case with true on the IO dispatcher.
 */
package app.viewmodel.success

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.usecase.SetAgentOnlineUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VpaOtpSuccessFailureViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase
) : ViewModel() {

    /**
     * Starts false and changes only through markDirty; once true it stays true.
     */
    private val dirtyState = MutableStateFlow(false)

    val stateOfExistingDirtyData: StateFlow<Boolean>
        get() = dirtyState.asStateFlow()

    init {
        // Runs once per ViewModel instance and is cancelled with viewModelScope when the ViewModel
        // is cleared.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            setAgentDataDirtyStateUseCase.execute(true)
        }
    }

    fun markDirty() {
        dirtyState.update { true }
    }
}
