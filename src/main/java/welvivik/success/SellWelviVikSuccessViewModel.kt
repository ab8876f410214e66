/*
 * Holds the success screen's state as LiveData, which LoadAayuCardsAction fills from the injected
 * detail flow. The customer Agent is parsed with Gson from the stored authSecret when the view
 * model is built.
 */
package welvivik.success

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import app.settings.SettingsStore
import app.payments.AlvoDorFlow
import com.google.firebase.storage.StorageReference
import com.google.gson.reflect.TypeToken

class SellWelviVikSuccessViewModel @Inject constructor(@JvmField val storageReference: StorageReference,
                                   val observeWelviVikDetailUseCase: AlvoDorFlow,
                                   agentPreferences: SettingsStore) :
    ViewModel() {

    val consultationsLiveData = MutableLiveData<Int>()
    /**
     * Read-only view for observers; writers go through consultationsLiveData.
     */
    val consultations: LiveData<Int> = consultationsLiveData
    /**
     * Parsing runs at construction, so malformed JSON in authSecret makes creating the view model
     * fail.
     */
    val customer: Agent = Gson().fromJson(
        agentPreferences.authSecret,
        object : TypeToken<Agent>() {}.type
    )
    val cardImageLiveData = MutableLiveData<Pair<Boolean, String?>>()

    /** The sold plan's validity, as the share card names it. */
    val planValidity = MutableLiveData<String>()

}
