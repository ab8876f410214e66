package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.agentauth2.SetAgentFlagUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import app.mappings.VerificationHelper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.settings.SettingsStore
import app.signin.DorreLioDelegate
import app.util3.Logger2

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.navigation.R.id as NavIds

import dagger.hilt.android.lifecycle.HiltViewModel

import firebase.work.FirebaseCleanupWork

import javax.inject.Inject

import kotlinx.coroutines.launch

import com.google.gson.reflect.TypeToken

/**
 * SplashViewModel with following functions
 * 1. Check if the user is authenticated or not and redirect accordingly
 * 2. Refresh the agent authentication and the FCM token in the background
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: DorreLioDelegate,
    val agentPreferences: SettingsStore,
    private val authenticateMatUseCase: SetAgentFlagUseCase,
    private val dispatchers: AppCoroutineDispatchers,
    private val fetchFcmTokenUseCase: FirebaseCleanupWork,
    private val logger: Logger2
) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {
    val unitEvents = MutableLiveData<ValueHolder<Unit>>()
    val navigationDirections = MutableLiveData<NavDirections>()
    var started: Boolean = false

    /**
     * Validate current destination
     * If the agent is logged in, redirect to the dashboard matching the workplace, else take to login registration screen
     */
    fun validateDestination() {
        val status = isAgentLoggedIn()
        if (status) {
            // The refresh runs on the IO dispatcher and is not awaited, so navigation below is
            // posted before the agent flag and FCM token work finish.
            viewModelScope.launch(dispatchers.ioDispatcher) {
                authenticateMatUseCase(true)
                fetchFcmTokenUseCase(Unit)
            }
            val authSecret = agentPreferences.authSecret
            // The stored auth secret is parsed as Agent JSON. The rest of this branch assumes it
            // holds a record with an id and a workplace type.
            val info = Gson().fromJson<Agent>(authSecret, AgentTypeToken().type)
            val attEmpId = info.id.toString()
            logger.logMessage(attEmpId)

            // Pharmacy and lab workplaces open the pharmacy dashboard, all others the distributor dashboard
            if (VerificationHelper.isPharmaWorkPlace(info.workPlaceType) || VerificationHelper.isLabWorkPlace(info.workPlaceType))
                // postValue lets this run off the main thread. If several values are posted before
                // the main thread handles them, only the last one is delivered.
                navigationDirections.postValue(ActionOnlyNavDirections(NavIds.to_pharmacyDashboardFragment))
            else {
                navigationDirections.postValue(ActionOnlyNavDirections(NavIds.to_distributorDashboardFragment))
            }
        } else
            // A signed-out agent picks the language first; its result takes the splash on to sign-in.
            unitEvents.postValue(ValueHolder(Unit))
    }

    /**
     * Whether an agent is signed in: a session is stored.
     */
    fun isAgentLoggedIn(): Boolean = hasSession()

    /**
     * Supplies the Agent type that Gson parses into in validateDestination.
     */
    internal class AgentTypeToken : TypeToken<Agent>()
}
