/*
 * Drives a screen that looks up a PHR address. The typed address and a status message live in two
 * state flows, which are combined with the store's non-production flag into one UI state.
 * checkPhrStatus sends the current address to the search use case and maps the loading, error and
 * success results to status messages. It also records the found address in pendingAddress or
 * clears it. Typing a new address resets the status to blank.
 */
package app.phr.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.aayuabhm.abhm.R
import com.alveza.mhcpanel.base.result.ServerException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.dialog.UiMessage
import app.prefs.PreferenceStore
import app.request.SearchByHealthIdRequest
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus
import app.networking.domain.SearchByHealthIdUseCase

class PhrAddressLoginViewModel(
    val repository: PreferenceStore,
    val useCase: SearchByHealthIdUseCase,
) : ViewModel() {

    /**
     * Holds the address returned by a successful lookup; an error or a not-found result sets it
     * back to empty.
     */
    internal var pendingAddress: String = ""

    private val status = MutableStateFlow<UiMessage>(UiMessage.BlankMessage)

    private val address = MutableStateFlow("")

    /**
     * isNonProduction is read again each time either flow emits, not observed; sharing stays
     * active for 5000 ms after the last subscriber leaves and starts from Default.
     */
    val uiState = combine(status, address) { status, address ->
        PhrAddressLoginUiState.Default.copy(
            isTesting = repository.isNonProduction(),
            phrAddress = address,
            status = status
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = PhrAddressLoginUiState.Default
    )

    private fun updateStatus(newStatus: UiMessage) {
        status.update { newStatus }
    }

    fun checkPhrStatus() {
        // The address is read once before launching, so typing during the request does not change
        // what is searched.
        val phrAddress = address.value
        val request = SearchByHealthIdRequest(phrAddress)
        viewModelScope.launch {
            useCase.invoke(request).watchStatus {
                when (this) {
                    is InvokeError -> {
                        setPendingAddress("")
                        // Only a ServerException gets the lookup-failed text plus its own message;
                        // any other throwable shows the generic network error with no extra text.
                        updateStatus(
                            UiMessage.Failure(
                                errorMsgRes =
                                if (throwable is ServerException)
                                    R.string.phr_address_login_status_failed
                                else
                                    R.string.networkDefaultError,
                                errorMsgString = (throwable as? ServerException)?.message
                            )
                        )
                    }

                    is InvokeLoading -> {
                        updateStatus(UiMessage.EmptyMessage)
                    }

                    is InvokeSuccess -> {
                        val phrStatus = data
                        if (phrStatus.exists) {
                            updateStatus(UiMessage.Success(phrStatus.name))
                            setPendingAddress(phrStatus.phrAddress.orEmpty())
                        } else {
                            setPendingAddress("")
                            updateStatus(
                                UiMessage.Failure(
                                    errorMsgRes = R.string.phr_address_login_status_failed
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun setPendingAddress(pending: String) {
        pendingAddress = pending
    }

    fun updateAddress(address: String) {
        status.update { UiMessage.BlankMessage }
        this@PhrAddressLoginViewModel.address.update { address }
    }
}
