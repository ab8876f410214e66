package directlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.jalbeza.JalbeZaByTokenUseCase
import app.mappings.VerificationHelper.isStoreWorkPlace
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.data.models.request.directlogin.DirectLoginRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.Gson
import javax.inject.Inject
import com.alveza.mhcpanel.navigation.R as NavR

/**
 * Signs the agent in with the token of a direct-login link, then sends the agent to the dashboard
 * of the agent's workplace, as the phone sign-in does (AgentLoginViewModel).
 */
class DirectLoginViewModel @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val loginByToken: JalbeZaByTokenUseCase
) : ViewModel() {

    /** Read by DirectLoginBinding: the progress bar shows while the sign-in runs. */
    @JvmField
    val loadingState = MutableLiveData(false)

    private val mutableSnackbarMessages = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val snackbarMessages: LiveData<ValueHolder<SnackBarMessage>> = mutableSnackbarMessages

    private val mutableNavigationEvents = MutableLiveData<ValueHolder<NavDirections>>()
    val navigationEvents: LiveData<ValueHolder<NavDirections>> = mutableNavigationEvents

    suspend fun loginWithToken(token: String) {
        loadingState.value = true
        val request = DirectLoginRequest(token, agentPreferences.getAppId(), sehatSathiBuildConfig.versionCode)
        val result = loginByToken.executeSync(request)
        loadingState.value = false
        if (result is InvokeSuccess) {
            val agent = Gson().fromJson(agentPreferences.authSecret, Agent::class.java)
            val action = if (isStoreWorkPlace(agent.workPlaceType)) NavR.id.to_pharmacyDashboardFragment
                else NavR.id.to_distributorDashboardFragment
            mutableNavigationEvents.value = ValueHolder(ActionOnlyNavDirections(action))
        } else {
            mutableSnackbarMessages.value = ValueHolder(SnackBarMessage(msgResId = R.string.error_something_went_wrong))
        }
    }
}
