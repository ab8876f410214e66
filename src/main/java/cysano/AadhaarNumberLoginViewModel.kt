/*
 * Holds the state of the Aadhaar number login screen. The loading flag, the typed number and the
 * current message sit in separate flows and are merged into one uiState. The action classes in
 * this package read and write these internal fields directly, so these flows are the state that
 * the view model and those actions share.
 */
package cysano

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessageManager
import app.networking.domain.GenerateAadhaarOtpUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AadhaarNumberLoginViewModel internal constructor(
    internal val repository: GenerateAadhaarOtpUseCase,
) : ViewModel() {
    internal val isLoading = MutableStateFlow(false)
    internal val aadhaarNumber = MutableStateFlow("")

    internal val messageQueue = UiMessageManager()

    internal val restartFlow = MutableSharedFlow<Boolean>()
    internal val restartEvents = restartFlow.asSharedFlow()

    /**
     * A new state is built whenever any of the three sources changes. The upstream stays active
     * for 5000 ms after the last collector leaves, and collectors see DEFAULT_STATE until the
     * first combined value arrives.
     */
    val uiState = combine(isLoading, aadhaarNumber, messageQueue.messageFlow) { isLoading, aadhaarNumber, uiMessage ->
        AadhaarNumberLoginUiState(
            loading = isLoading,
            aadhaar = aadhaarNumber,
            uiMessage = uiMessage
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = AadhaarNumberLoginUiState.DEFAULT_STATE,
        )

    fun updateAadhaarNumber(aadhaar: String) {
        aadhaarNumber.value = aadhaar
    }

    fun messageShown(id: Long) {
        viewModelScope.launch { MessageShownAction(this@AadhaarNumberLoginViewModel, id)() }
    }
}
