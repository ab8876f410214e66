/*
 * Exposes an agent's profile data as LiveData for a profile screen. The agent record is decoded
 * once from JSON held in the settings store, and the phone number and street address are mapped
 * from it. The init block launches four coroutines that feed the agent picture, store picture,
 * store cover picture and profile progress from use-case flows. Store and cover pictures are then
 * merged into picPairs, a pair whose halves update independently. Sign-in behaviour is delegated
 * to the injected delegate.
 */
package agentprofile

import javax.inject.Inject
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.coroutines.internal.successOrNull
import app.settings.SettingsStore
import app.usecase.ObserveAgentFlowUseCase
import app.usecase.ObserveAgentIdUseCase
import app.usecase.ObserveAgentProfileProgress
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.signin.DorreLioDelegate as AgentSignInDelegate
import quarador.ObserveQuaraDorUseCase

class AgentViewProfileViewModel @Inject constructor(
    dorreLioViewModelDelegate: AgentSignInDelegate,
    agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    private val observeAgentStorePicUseCase: ObserveAgentIdUseCase,
    private val loadAgentProfilePicUseCase: ObserveAgentFlowUseCase,
    private val observeQuaraDor: ObserveQuaraDorUseCase,
    private val observeAgentProfileProgress: ObserveAgentProfileProgress
) : ViewModel(), AgentSignInDelegate by dorreLioViewModelDelegate {

    private val _picPairs = MediatorLiveData<Pair<String, String>>()
    @JvmField val picPairs: LiveData<Pair<String, String>> = _picPairs
    val storePic = MutableLiveData<String>()
    val storeCoverPic = MutableLiveData<String>()
    private val agentPic = MutableLiveData<String>()

    @JvmField val profilePic: LiveData<String> = agentPic
    /**
     * Decoded only at construction, so later changes to the stored JSON are not reflected here.
     */
    @JvmField val agent: LiveData<Agent> = MutableLiveData(
        Gson().fromJson(agentPreferences.authSecret, AgentTypeToken().type)
    )
    @JvmField val phoneNumber = agent.map { it.phoneNumber }
    /**
     * A null or empty address is shown as "--".
     */
    @JvmField val streetAddress = agent.map { it.streetAddress?.takeIf(CharSequence::isNotEmpty) ?: "--" }

    @JvmField val profileProgress = MutableLiveData(0)

    init {
        viewModelScope.launch {
            loadAgentProfilePicUseCase(Unit)
            // Each use case is invoked with Unit before its flow is collected. Collection stops
            // when viewModelScope is cancelled.
            loadAgentProfilePicUseCase.flow.collect { agentPic.postValue(it) }
        }

        viewModelScope.launch {
            observeAgentStorePicUseCase(Unit)
            observeAgentStorePicUseCase.flow.collect { storePic.postValue(it) }
        }

        // This collector runs on the IO dispatcher, so it must use postValue rather than setting
        // values directly.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeQuaraDor(Unit).collect { storePics ->
                // Posts null as well when no cover picture exists
                val coverPic = storePics.successOrNull()?.find(QuaraDor::coverImage)
                storeCoverPic.postValue(coverPic?.publicUrl)
            }
        }

        viewModelScope.launch {
            observeAgentProfileProgress(Unit)
            // collectLatest cancels any unfinished handling when a newer progress value arrives.
            observeAgentProfileProgress.flow.collectLatest { progress ->
                profileProgress.postValue(progress)
            }
        }

        (picPairs as MediatorLiveData).addSource(storePic, ::setStorePic)
        // Both sources feed the same pair, and each handler replaces only its own half.
        picPairs.addSource(storeCoverPic, ::setCoverPic)
    }

    @UiThread
    private fun setStorePic(url: String?) {
        val pair = _picPairs.value
        // A null URL keeps the earlier first value, and missing halves default to "". For example,
        // ("a","b") with null stays ("a","b"), and with "c" it becomes ("c","b").
        _picPairs.value = Pair(url ?: pair?.first ?: "", pair?.second ?: "")
    }

    @UiThread
    private fun setCoverPic(url: String?) {
        val pair = _picPairs.value
        // This handler updates only the second half. A posted null cover therefore leaves any
        // earlier cover URL in place.
        _picPairs.value = Pair(pair?.first ?: "", url ?: pair?.second ?: "")
    }
}
