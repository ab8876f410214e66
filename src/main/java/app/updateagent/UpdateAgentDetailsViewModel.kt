/*
 * Backs an agent-details edit form by decoding the stored agent, exposing its editable fields as
 * LiveData and submitting changes. formValidity reruns isFormValid when the name, street address
 * or email changes. updateAgentDetails cancels any earlier submission, builds a request on the IO
 * dispatcher and passes the use case's status to isLoading, updateSuccess and errorEvent. Callers
 * set location and livingPlaceId directly.
 */
package app.updateagent

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agentauth2.UpdateAgentDetailsUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.events.watchStatus
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.livedata.postEvent
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_home.R
import androidx.navigation.NavDirections
import app.auth.model.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import validation.isValidEmail
import validation.isValidName

class UpdateAgentDetailsViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    private val updateAgentDetailsUseCase: UpdateAgentDetailsUseCase,
) : ViewModel() {

    /**
     * The agent is read from authSecret as JSON, and the non-null assertion throws during
     * construction if decoding yields null.
     */
    private val agent: Agent = Gson().fromJson(
        agentPreferences.authSecret,
        object : TypeToken<Agent>() {}.type
    )!!
    val pharmacyName = MutableLiveData(agent.pharmacyName)
    val streetAddress = MutableLiveData(agent.streetAddress)
    /**
     * Starts as "lat,lng"; a missing loc gives an empty string, which isFormValid rejects.
     */
    var location = agent.loc?.let { "${it.latitude},${it.longitude}" } ?: ""

    var livingPlaceId: String? = agent.livingPlaceId

    /**
     * Holds the running submission so that the next call can cancel it first.
     */
    private var updateJob: Job? = null

    val email = MutableLiveData(agent.emailId)

    /**
     * location is not a source, so setting it does not recompute validity until one of these three
     * fields changes.
     */
    val formValidity: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(pharmacyName) { value = isFormValid() }
        addSource(streetAddress) { value = isFormValid() }
        addSource(email) { value = isFormValid() }
    }

    val isLoading = MutableLiveData<Boolean>()

    val navigateEvent = MutableLiveData<ValueHolder<Unit>>()

    val directionsEvent = MutableLiveData<ValueHolder<NavDirections>>()

    val errorEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()

    val updateSuccess = MutableLiveData(false)

    /**
     * Returns false at the first failed check. Example: a null email, a valid name, the street "12
     * Main St" and the location "1.0,2.0" give true, because a null email is skipped.
     */
    fun isFormValid(): Boolean {
        val emailValue = email.value
        if (emailValue != null && !emailValue.isValidEmail(true))
            return false

        val name = pharmacyName.value
        // A null name fails here, while a null email passes.
        if (name == null || !name.isValidName(false)) return false
        if (streetAddress.value.isNullOrBlank() || location.isBlank()) return false
        return true
    }

    fun updateAgentDetails() {
        updateJob.cancelIfActive()
        // This is set on the calling thread before the launch. The later updates use postValue
        // because they run on the IO dispatcher.
        isLoading.value = true
        updateJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            // If the name or street address is null, the coroutine ends without sending a request.
            val request = RequestAgentUpdate(
                pharmacyName = pharmacyName.value ?: return@launch,
                location = location,
                livingPlaceId = livingPlaceId,
                emailId = email.value,
                streetAddress = streetAddress.value ?: return@launch,
                verificationAnimPlayed = agent.verificationAnimPlayed
            )
            updateAgentDetailsUseCase.invoke(request)
                .watchStatus {
                    // isLoading is true only while the status is InvokeIdle, and false for every
                    // other status.
                    isLoading.postValue(this is InvokeIdle)
                    when (this) {
                        is InvokeSuccess -> {
                            updateSuccess.postValue(true)
                        }
                        is InvokeError -> {
                            // A failure becomes a one-off snackbar event with a generic
                            // server-error message.
                            errorEvent.postEvent(
                                SnackBarMessage(
                                    msgResId = R.string.general_server_error_occur
                                )
                            )
                        }
                        else -> {}
                    }
                }
        }
    }
}
