/*
 * Holds the state of the login selection screen and drives its two entry paths. Guest entry
 * collects a reCAPTCHA token flow into tokenEvents. Truecaller entry sends the signed payload,
 * with app and device details, to the use case and then posts either a snackbar error or a
 * flag-and-profile pair. On creation the view model forces dark mode on in the settings store and
 * keeps isGuest in step with the stored auth state.
 */
package app.login.selection

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import androidx.navigation.NavDirections
import app.events.Result
import app.events.ValueHolder
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.data.models.request.truecaller.JalvaRiaRequest
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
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
import com.google.gson.reflect.TypeToken

class LoginSelectionViewModel @Inject constructor(
    val agentPreferences: SettingsStore,
    val jalvaRiaUseCase: JalvaRiaUseCase,
    val sehatSathiBuildConfig: BuildConfigData,
    val fetchReCaptchaToken: FetchReCaptchaTokenWorker,
    val verifyReCaptchaToken: VerifyReCaptchaTokenWorker
) : ViewModel() {

    /**
     * Mirrors the isGuest field of the most recently parsed stored agent. It stays false until the
     * auth state yields a non-blank value.
     */
    var isGuest: Boolean = false

    val navigationEvents: MutableLiveData<ValueHolder<NavDirections>> = MutableLiveData()
    @JvmField val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val loginEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val profileEvents: MutableLiveData<ValueHolder<SnackBarMessage>> = MutableLiveData()
    val profileDataEvents: MutableLiveData<ValueHolder<Pair<Boolean, ProfileData>>> =
        MutableLiveData()
    @JvmField val unitEvents: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    val tokenEvents: MutableLiveData<ValueHolder<Pair<String, Boolean>>> = MutableLiveData()
    val booleanEvents: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()

    var collectJob: Job? = null

    /** Set while the login screen shows. */
    val isScreenActive: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Whether the agent signs in with the Truecaller profile; typing the number clears it. */
    @JvmField
    val truecallerSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Goes on without an account: the reCAPTCHA token, and whether it was had, go to the screen
     * (CaptchaVerifiedHandler), which registers the guest with it.
     */
    suspend fun loginAsGuest() {
        // collect suspends until the token flow completes, so loginAsGuest returns only then. The
        // cast checks only that each value is a Pair; its element types are not checked here.
        fetchReCaptchaToken(Unit).collect {
            @Suppress("UNCHECKED_CAST")
            tokenEvents.value = ValueHolder(it as Pair<String, Boolean>)
        }
    }

    /**
     * Signs in with the profile that Truecaller shared. A number that has an agent proceeds; any
     * other goes to registration with the profile, split into first and last name at the first
     * space.
     */

    fun login(payload: String, signature: String, phoneNumber: String, name: String) {
        viewModelScope.launch {
            loadingState.value = true
            val request = JalvaRiaRequest(
                appGUID = agentPreferences.getAppId(),
                payload = payload,
                signature = signature,
                appVersionCode = sehatSathiBuildConfig.versionCode,
                fcmToken = agentPreferences.deviceToken,
                appVersionName = sehatSathiBuildConfig.versionName
            )
            val result = jalvaRiaUseCase(request)
            // Loading is cleared once the use case returns, on success and error alike. Any other
            // result kind posts nothing further.
            loadingState.value = false
            if (result is Result.Success) {
                // The name splits at its first space: "Jo Ann Lee" gives first "Jo" and last "Ann
                // Lee". A one-word name "Jo" gives first "Jo" and last "", because substringAfter
                // falls back to the empty default.
                val profile = ProfileData(
                    phoneNumber, name, name.substringBefore(' '), name.substringAfter(' ', "")
                )
                // The flag is false both when the response has no profile and when the data is not
                // an AgentAuthResponse, so both cases are reported as having no agent.
                val hasAgent = (result.data as? AgentAuthResponse)?.profile != null
                profileDataEvents.value = ValueHolder(hasAgent to profile)
            } else if (result is Result.Error) {
                profileEvents.value = ValueHolder(SnackBarMessage(msgResId = R.string.error_something_went_wrong))
            }
        }
    }

    init {
        // Runs each time the view model is created and overwrites any stored dark-mode value with
        // true.
        agentPreferences.isDarkModeEnabled = true
        viewModelScope.launch {
            // Blank auth strings are dropped before parsing, so clearing the auth state leaves
            // isGuest at its last value. Malformed JSON throws from fromJson inside this
            // coroutine, and collectLatest drops work on an older value when a newer one arrives.
            agentPreferences.observeAuthState()
                .filterNot { it.isBlank() }
                .map {
                    Gson().fromJson<Agent>(
                        it,
                        object : TypeToken<Agent>() {}.type
                    )
                }
                .collectLatest {
                    isGuest = it.isGuest
                }
        }
    }

}
