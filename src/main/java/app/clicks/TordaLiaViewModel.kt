/*
 * Holds the state of the session-user selection screen as LiveData fields: navigation and snackbar
 * events, patient-list inputs, session users, and loading and validity flags. It also keeps the
 * agent read from stored settings.
 */
package app.clicks

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.util4.AppUtils
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.alveza.mhcpanel.feature_user_session.R
import androidx.navigation.NavDirections

class TordaLiaViewModel @Inject constructor(agentPreferences: SettingsStore) : ViewModel() {
    @JvmField val navigationEvents = MutableLiveData<ValueHolder<NavDirections>>()
    @JvmField val patientListResult = MutableLiveData<ValueHolder<SnackBarMessage>>()
    /**
     * Gson parses the agent once at construction from agentPreferences.authSecret, with
     * AgentTypeToken supplying the Agent type. Malformed JSON makes the constructor throw.
     */
    val agent = Gson().fromJson<Agent>(agentPreferences.authSecret, AgentTypeToken().getType())
    @JvmField val patientListJson = MutableLiveData<String>()
    @JvmField val mobileNumber = MutableLiveData<String>()
    @JvmField val familyManagementToken = MutableLiveData<String>()
    @JvmField val sessionUsers : MutableLiveData<List<SessionUser>> = MutableLiveData()
    @JvmField val addPatientCtaTextRes =
        MutableLiveData(R.string.fragment_select_patient_add_patient_cta_text)
    @JvmField val isLoading : MutableLiveData<Boolean> = MutableLiveData(false)
    val canContinue: LiveData<Boolean> = MutableLiveData()
    @JvmField val isFormValid = MutableLiveData<Boolean>()

    /**
     * Returns the tokens of the first session user with a matching id. It returns null when the
     * list is unset, is empty or has no match.
     */
    fun findTokensByUserId(userId: Int): SessionUser.Token? =
        sessionUsers.value?.firstOrNull { it.id == userId }?.tokens

    /**
     * Wraps the string resource in a SnackBarMessage and posts it on patientListResult through
     * AppUtils.postEvent.
     */
    fun postSelectedUserId(msgResId: Int) {
        AppUtils.postEvent(patientListResult, SnackBarMessage(msgResId = msgResId))
    }

}
