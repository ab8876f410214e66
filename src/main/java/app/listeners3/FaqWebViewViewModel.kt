/*
 * Exposes a URL taken from the misc-data use case as LiveData, and records how long a training
 * video was watched. At construction, init triggers the use case once and then collects its flow
 * for as long as the view model lives, posting each emission's faqURL. updateVideoDetails builds a
 * watch-details request and sends it in viewModelScope without returning a result.
 */
package app.listeners3

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkNavigator
import app.misc.GetMiscDataUseCase
import app.settings.SettingsStore
import app.usecase.UpdateTrainingVideoWatchDetailsUseCase
import com.alveza.mhcpanel.data.models.request.RequestTrainingVideoWatchDetails
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FaqWebViewViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    private val observeMiscDataUseCase: GetMiscDataUseCase,
    private val updateTrainingVideoWatchDetailsUseCase: UpdateTrainingVideoWatchDetailsUseCase,
    val sehatSathiNavigator: DeeplinkNavigator
) : ViewModel() {
    val agentUserId = agentPreferences.authSecret
    private val faqUrlLiveData = MutableLiveData<String>()

    init {
        observeMiscDataUseCase.invoke(Unit)
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an earlier value when a newer one
            // arrives; postValue lets emissions arrive off the main thread, and a null item posts
            // null.
            observeMiscDataUseCase.flow.collectLatest {
                faqUrlLiveData.postValue(it?.faqURL)
            }
        }
    }

    val faqUrl: LiveData<String> = faqUrlLiveData

    /**
     * Fire-and-forget: the launched request is cancelled if the view model is cleared before it
     * finishes, and no outcome reaches the caller.
     */
    fun updateVideoDetails(videoGoogleDriveId: String, watchedDuration: Int) {
        viewModelScope.launch {
            val details = RequestTrainingVideoWatchDetails(videoGoogleDriveId, watchedDuration)
            updateTrainingVideoWatchDetailsUseCase.invoke(details)
        }
    }
}
