/*
 * Keeps the registration form's fields and a loading flag as state flows and merges them with the
 * current UI message into one screen state. submit runs the register use case and reacts to each
 * status it reports: loading sets the flag, success calls the navigation callback, and an error
 * goes either to the restart stream or to the message manager. Message and restart updates each
 * run in their own coroutine on viewModelScope, so they stop when the view model is cleared.
 */
package app.dorvelio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessage
import app.aadhaar.UiMessageManager
import app.networking.domain.RegisterUserUseCase
import app.networking.result.handleError
import errors.shouldRestartFlow
import flows.combine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.request.RegisterUserRequest
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.invoke
import app.invoke.result.watchStatus
import javax.inject.Inject

class DorveLioViewModel @Inject constructor(
    private val repository: RegisterUserUseCase,
) : ViewModel() {

    val number = MutableStateFlow("")
    val name = MutableStateFlow("")
    val dob = MutableStateFlow("")
    val gender = MutableStateFlow("")
    val pinCode = MutableStateFlow("")
    /**
     * True only while the latest status from submit is loading.
     */
    val loading = MutableStateFlow(false)

    /**
     * A SharedFlow with no replay, so a restart request sent while nothing is collecting is lost
     * rather than kept for a later collector.
     */
    private val restartFlow = MutableSharedFlow<Boolean>()
    val restartState = restartFlow.asSharedFlow()

    /**
     * Both showMessage and messageShown go through this manager, and its message flow is merged
     * into uiState.
     */
    val messageSender=UiMessageManager()

    /**
     * Upstream flows stay collected for 5 s after the last subscriber leaves, so brief config
     * changes don't restart them; EMPTY_STATE shows until the first combined value.
     */
    val uiState = combine(
        number,
        name,
        dob,
        gender,
        pinCode,
        loading,
        messageSender.messageFlow
    ) { n, nm, d, g, p, l, m ->
        DorveLioUiState(n, l, nm, d, g, p, m)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        DorveLioUiState.EMPTY_STATE
    )

    fun submit(
        request: RegisterUserRequest,
        navigateNext: () -> Unit
    ) {
        viewModelScope.launch {
            repository.invoke(request).watchStatus {
                // Every status that is not loading, success and error included, sets the flag back
                // to false.
                val isLoading = this is InvokeLoading
                loading.update { isLoading }
                if (this is InvokeSuccess){
                    // The callback runs once for each success status the use case reports.
                    navigateNext.invoke()
                }

                // The first handler gets a value that is checked for restart, and the second gets
                // a value that is passed to showMessage.
                if (this is InvokeError) throwable.handleError(
                    {
                        // Only errors for which shouldRestartFlow is true send a restart, and this
                        // handler does nothing with the others.
                        if (it.shouldRestartFlow()) updateRestartFlow(true)
                    },
                    { showMessage(it) }
                )
            }
        }
    }

    // Clears the message with the given id once it has been shown.
    fun messageShown(messageId: Long){
        // Clearing happens in a coroutine, so the message may still be in uiState when this call
        // returns.
        viewModelScope.launch {
            messageSender.clearMessage(messageId)
        }
    }

    fun showMessage(message : UiMessage){
        viewModelScope.launch {
            messageSender.emitMessage(message)
        }
    }

    fun updateRestartFlow(restart:Boolean){
        viewModelScope.launch {
            restartFlow.emit(restart)
        }
    }

}
