/*
 * Holds the state for the screen where a PHR address is chosen and submitted, and checks each
 * typed address against the server before it is used. Seven flows are merged into one
 * DorveLioPhrAddressUiState that the UI observes. A debounced search in init writes the
 * availability result into statusState. Submitting is done by helper job classes that receive this
 * view model and call back into setLoading, launchDorveLio and resetState, so those members are
 * their contract.
 */
package zaldelin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessageManager
import app.request.CreatePhrAddressRequest
import app.request.DorveLioRequest
import flows.combine
import app.networking.domain.DorveLioWithPreVerifiedUseCase
import app.networking.domain.SearchByHealthIdUseCase
import app.networking.domain.SuggestPhrAddressesUseCase
import app.networking.domain.ValidateOtpUseCase2
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.prefs.PreferenceStore
import app.request.SearchByHealthIdRequest
import app.ui.dialog.UiMessage
import com.alveza.aayuabhm.abhm.R
import com.alveza.mhcpanel.base.result.ServerException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * setAbhaAddressUseCase is the SearchByHealthIdUseCase behind the availability search,
 * dorveLioUseCase is called by DorveLioWithPreVerifiedJob, and phrRepository only supplies
 * isNonProduction here.
 */
class DorveLioPhrAddressViewModel(
    val phrRepository: PreferenceStore,
    val healthIdRepository: ValidateOtpUseCase2,
    val preVerifiedUseCase: SuggestPhrAddressesUseCase,
    private val setAbhaAddressUseCase: SearchByHealthIdUseCase,
    val dorveLioUseCase: DorveLioWithPreVerifiedUseCase
) : ViewModel() {

    /**
     * Written only through setLoading, which the job classes call while a request is pending.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Text typed as the address; every change here feeds the availability search in init.
     */
    val phrAddressInput = MutableStateFlow("")
    val phrAddressSuffixInput = MutableStateFlow("")
    val phrAddressSuffix = MutableStateFlow("")
    /**
     * Starts blank, is cleared to EmptyMessage while a search runs, and then holds success or
     * failure for the latest searched address.
     */
    val statusState = MutableStateFlow<UiMessage>(UiMessage.BlankMessage)
    /**
     * Starts empty and is passed to the UI state as suggestions.
     */
    val errorMessageState: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())

    /**
     * Its messageFlow is the seventh input of uiState and becomes uiMessage.
     */
    val inputValidator = UiMessageManager()
    /**
     * Has no replay, so a value emitted while nothing collects is not kept.
     */
    val eventFlow = MutableSharedFlow<Boolean>()

    val uiStateFlow = eventFlow.asSharedFlow()


    /**
     * Any emission from the seven sources rebuilds the state from INITIAL. isNonProduction is read
     * again on each rebuild. The fields map as written: the suffix input fills mobile, the suffix
     * fills aadhaar and the error list fills suggestions. WhileSubscribed(5000, Long.MAX_VALUE)
     * keeps the upstream running for 5 s after the last collector leaves and never resets the
     * cached value.
     */
    val uiState = combine(
        phrAddressSuffixInput,
        phrAddressSuffix,
        phrAddressInput,
        loadingState,
        errorMessageState,
        statusState,
        inputValidator.messageFlow
    ) { suffixInput, suffix, addr, loading, errors, status, uiMessage ->
        DorveLioPhrAddressUiState.INITIAL.copy(
            loading = loading,
            phrAddress = addr,
            mobile = suffixInput,
            aadhaar = suffix,
            isTesting = phrRepository.isNonProduction(),
            suggestions = errors,
            status = status,
            uiMessage = uiMessage,
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE),
        DorveLioPhrAddressUiState.INITIAL
    )

    init {
        viewModelScope.launch {
            // A search runs only after 500 ms without typing, never for blank text, and not twice
            // in a row for the same text. flatMapLatest cancels an older search when newer text
            // arrives. For example, "ab" then "abc" typed within 500 ms searches only "abc".
            // Because the blank filter comes after the debounce, clearing the field leaves the
            // last status showing.
            phrAddressInput.debounce(500).filter { it.isNotBlank() }.distinctUntilChanged().flatMapLatest { phrAddress ->
                setAbhaAddressUseCase(SearchByHealthIdRequest(phrAddress))
            }.collectLatest { result ->
                if (result is InvokeLoading) {
                    setStatus(UiMessage.EmptyMessage)
                }
                if (result is InvokeSuccess) {
                    setStatus(
                        if (result.data.exists) {
                            UiMessage.Failure(
                                errorMsgRes = R.string.create_health_id_set_abha_address_status_failure
                            )
                        } else {
                            UiMessage.Success(
                                successMsgRes = R.string.create_health_id_set_abha_address_status_success
                            )
                        }
                    )
                }
                if (result is InvokeError) {
                    // For errors that are not a ServerException, the string is null and only the
                    // resource message is supplied.
                    val serverError = result.throwable as? ServerException
                    setStatus(
                        UiMessage.Failure(
                            errorMsgString = serverError?.message,
                            errorMsgRes = R.string.create_health_id_set_abha_address_status_failure
                        )
                    )
                }
            }
        }
    }

    /**
     * Takes the app.aadhaar UiMessage type, not the dialog UiMessage used for statusState, and
     * returns at once while ShowMessageCoroutine runs in viewModelScope.
     */
    fun launchDorveLio(status: app.aadhaar.UiMessage) {
        viewModelScope.launch {
            ShowMessageCoroutine(this@DorveLioPhrAddressViewModel, status)()
        }
    }

    /** The message with this id was shown: it leaves the state. */
    fun messageShown(id: Long) {
        viewModelScope.launch { MessageShownCoroutine(this@DorveLioPhrAddressViewModel, id)() }
    }

    /** Creates the PHR address for the details registered against the verified mobile; success counts as created. */
    suspend fun createPhrAddress(request: CreatePhrAddressRequest, onResult: (Boolean) -> Unit) =
        CreatePhrAddressCoroutine(this, request) { onResult(it ?: true) }()

    /** Creates the health ID with this PHR address from the verified Aadhaar. */
    suspend fun dorveLio(request: DorveLioRequest, onResult: (Boolean) -> Unit) =
        DorveLioWithPreVerifiedJob(this, request, onResult)()

    /**
     * Public so that DorveLioWithPreVerifiedJob can toggle the loading flag around its request.
     */
    fun setLoading(state: Boolean) {
        loadingState.update { state }
    }

    /**
     * Private, so within this class only the search in init changes the status.
     */
    private fun setStatus(status: UiMessage) {
        statusState.update { status }
    }

    /**
     * restart defaults to true. The session-expiry handlers call this with the default.
     */
    fun resetState(restart: Boolean = true) {
        viewModelScope.launch {
            RestartFlowUpdater(this@DorveLioPhrAddressViewModel, restart = restart)
        }
    }
}
