/*
 * Holds the mobile number login screen's state. The number, aadhaar, submitting flag and queued UI
 * messages are merged into one MobileNumberLoginUiState stream. Setters write the backing flows
 * directly, while messages and restart signals are emitted from coroutines launched in
 * viewModelScope.
 */
package app.login.mobile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessage
import app.aadhaar.UiMessageManager
import app.networking.domain.CheckAndGenerateMobileOtpUseCase
import app.networking.domain.GenerateOtpUseCase
import app.prefs.PreferenceStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MobileNumberLoginViewModel(
  internal val repository: PreferenceStore,
  internal val userPreferences: GenerateOtpUseCase,
  internal val sessionManager: CheckAndGenerateMobileOtpUseCase,
) : ViewModel() {
  internal val mobileNumber = MutableStateFlow("")
  internal val aadhaarNumber = MutableStateFlow("")
  internal val isSubmitting = MutableStateFlow(false)
  internal val uiMessageManager = UiMessageManager()

  /**
   * Has no replay or buffer, so a restart signal emitted while nothing collects restartEvents is
   * dropped.
   */
  private val restartFlow = MutableSharedFlow<Boolean>()
  val restartEvents = restartFlow.asSharedFlow()

  /**
   * Every change builds a fresh copy of DEFAULT. The combine keeps running for 5 seconds after the
   * last collector leaves, so a collector that returns within that time reuses it rather than
   * restarting from DEFAULT.
   */
  val uiState: StateFlow<MobileNumberLoginUiState> =
    combine(
        mobileNumber,
        aadhaarNumber,
        isSubmitting,
        uiMessageManager.messageFlow) { number, aadhaar, loading, uiMessage ->
          MobileNumberLoginUiState.DEFAULT.copy(
            number = number,
            aadhaar = aadhaar,
            loading = loading,
            uiMessage = uiMessage,
          )
        }
      .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000L),
        initialValue = MobileNumberLoginUiState.DEFAULT)

  fun handleEvent(event: UiMessage) {
    viewModelScope.launch { uiMessageManager.emitMessage(event) }
  }

   /**
    * Defaults to true. Launched so that callers need not suspend.
    */
   fun updateRestartFlow(restartValue: Boolean = true) {
     viewModelScope.launch { restartFlow.emit(restartValue) }
   }

  fun updateNumber(number: String) {
    mobileNumber.value = number
  }

  /** The message with this id was shown: it leaves the state. */
  fun messageShown(id: Long) {
    viewModelScope.launch { messageShownJob(id) }
  }
}
