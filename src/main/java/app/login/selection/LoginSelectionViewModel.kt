package app.login.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import androidx.navigation.NavDirections as DocumentUploadRequest
import app.events.ValueHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import provider.ProfileData
import app.recaptcha.FetchReCaptchaTokenWorker
import app.recaptcha.VerifyReCaptchaTokenWorker
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import jalvaria.JalvaRiaUseCase
import com.google.gson.reflect.TypeToken as TypeRef

class LoginSelectionViewModel(
    val agentPreferences: SettingsStore,
    val jalvaRiaUseCase: JalvaRiaUseCase,
    val sehatSathiBuildConfig: BuildConfigData,
    val fetchReCaptchaToken: FetchReCaptchaTokenWorker,
    val verifyReCaptchaToken: VerifyReCaptchaTokenWorker
) : ViewModel() {

    /**
     * Stays false until the first non-blank auth state is parsed. Each later emission overwrites
     * it.
     */
    var isGuest: Boolean = false

    val navigationEvents: MutableLiveData<ValueHolder<DocumentUploadRequest>> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loginEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val profileEvents: MutableLiveData<ValueHolder<SnackBarMessage>> = MutableLiveData()
    val profileDataEvents: MutableLiveData<ValueHolder<Pair<Boolean, ProfileData>>> =
        MutableLiveData()
    val unitEvents: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    val tokenEvents: MutableLiveData<ValueHolder<Pair<String, Boolean>>> = MutableLiveData()
    val booleanEvents: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()

    var collectJob: Job? = null

    init {
        // Runs on every construction, before auth-state collection begins.
        agentPreferences.setDarkModeEnabled(true)
        viewModelScope.launch {
            // Blank states are skipped, so isGuest keeps its last value when the stored state
            // becomes blank.
            agentPreferences.observeAuthState()
                .filterNot { it.isBlank() }
                .map {
                    // Malformed JSON makes fromJson throw, which ends this collection.
                    Gson().fromJson<Agent>(
                        it,
                        object : TypeRef<Agent>() {}.type
                    )
                }
                .collectLatest {
                    // collectLatest cancels an unfinished handler when a newer value arrives. This
                    // is harmless here because the handler only assigns.
                    isGuest = it.isGuest()
                }
        }
    }

}
