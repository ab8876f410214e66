/*
 * Holds the health ID screen's inputs, loading flag and member list in state flows and folds them,
 * with the message manager's flow, into one UI state. Refresh requests go out as a shared flow of
 * booleans, and navigation directions sit in a nullable state flow. Each action launches a
 * coroutine in viewModelScope, so pending work is cancelled when the view model is cleared.
 */
package app.healthid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.aadhaar.UiMessage
import app.aadhaar.UiMessageManager
import app.healthid.model.ListMembersResponse
import app.networking.domain.CheckSessionExistsUseCase
import app.networking.domain.ListMembersUseCase
import app.prefs.PreferenceStore
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HealthIdViewModel(val repository: PreferenceStore, internal val userPreferences: ListMembersUseCase, internal val authRepository: CheckSessionExistsUseCase) : ViewModel() {
    val mobileNumber = MutableStateFlow("")
    val aadhaarNumber = MutableStateFlow("")
    val message = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)
    /**
     * Null until a member list is set, and that null reaches HealthIdUiState.members unchanged.
     */
    val linkedMembers = MutableStateFlow<List<ListMembersResponse.Member>?>(null)
    /**
     * A default MutableSharedFlow keeps no replay, so a refresh emitted while nothing collects
     * refreshTrigger is dropped.
     */
    internal val refreshSignal = MutableSharedFlow<Boolean>()
    val refreshTrigger: SharedFlow<Boolean> = refreshSignal.asSharedFlow()
    /**
     * Starts at null; as a StateFlow it conflates, so setting the same direction twice in a row
     * reaches collectors once.
     */
    internal val navigationEvent = MutableStateFlow<NavDirections?>(null)
    val navigationEvents = navigationEvent.asStateFlow()
    var initialLoad = true
    internal val sessionWatcher = UiMessageManager()

    /**
     * Until every combined flow has emitted, collectors see HealthIdUiState.DEFAULT; upstream stays
     * active for 5 s after the last subscriber leaves.
     */
    val uiState: StateFlow<HealthIdUiState> =
        combine(
            linkedMembers,
            mobileNumber,
            aadhaarNumber,
            isLoading,
            sessionWatcher.messageFlow
        ) { members, mobile, aadhaar, loading, apiError ->
            HealthIdUiState(mobile = mobile, aadhaar = aadhaar, message = apiError, members = members, isLoading = loading)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), HealthIdUiState.DEFAULT)

    /** The message with this id was shown: it leaves the state. */
    fun messageShown(id: Long) {
        viewModelScope.launch {
            // Removal is done by messageShownCoroutine, given this view model and the id.
            messageShownCoroutine(this@HealthIdViewModel, id)
        }
    }

    fun handleResult(message: UiMessage) {
        viewModelScope.launch {
            // Emitted messages reach uiState through sessionWatcher.messageFlow as its message
            // field.
            sessionWatcher.emitMessage(message)
        }
    }

    /**
     * isRestart defaults to true, which is what HealthIdSubmitHandler and ServerErrorHandler2 send
     * when they call it without an argument.
     */
    fun refresh(isRestart: Boolean = true) {
        viewModelScope.launch {
            refreshSignal.emit(isRestart)
        }
    }

}
