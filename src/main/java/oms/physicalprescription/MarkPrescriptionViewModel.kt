package oms.physicalprescription

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.work.WorkManager
import app.events.ValueHolder
import app.oms.OmsOrdersStore
import app.providers.UploadOmsFileUseCase
import app.providers.UploadUrlsExecutor
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer

/**
 * Members of OmsOrdersStore are forwarded to orderViewModelDelegate.
 */
class MarkPrescriptionViewModel @Inject constructor(
    val getUploadFileUrls: UploadUrlsExecutor,
    val uploadOmsFile: UploadOmsFileUseCase,
    private val  orderViewModelDelegate:OmsOrdersStore,
    val agentPreferences: SettingsStore,
    val workManager: WorkManager,
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {



    /**
     * Parsed once, at construction, from the stored auth secret JSON. AgentTypeToken supplies the
     * generic type Gson needs.
     */
    val agent =
        Gson().fromJson<Agent>(agentPreferences.authSecret, AgentTypeToken().type)
    val mutableImages = MutableLiveData<ValueHolder<List<String>>?>()
    val images: LiveData<ValueHolder<List<String>>?> = mutableImages

    val offerResult = MutableLiveData<ValueHolder<NavDirections>>()

    /** Whether the marking tutorial was shown; it shows once per view model. */
    var tutorialShown = false
    private var hasLoadedAgent: Boolean = false

    /** The offer as the shared order state holds it now. */
    fun currentRequest(): RequestOffer = requestOffer

    /** Puts the offer into the shared order state, where the order's other screens read it. */
    fun saveRequest(request: RequestOffer) {
        requestOffer = request
    }
}
