/*
 * Holds the store-timing screen's state and saves the chosen time window. The init block collects
 * the shop profile flow into profileEvent while the view model lives. saveTimings checks
 * startMinutes and endMinutes, then builds an OmsProfile from the timings, the stored user email
 * and the build's version code. It sends that profile through the update use case on the IO
 * dispatcher. The outcome reaches the fragment through saving, saveResults, saveSuccess and
 * errorEvents.
 */
package app.profile.timing

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.coroutines.internal.PagerStyler
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.ProfileTimings
import com.alveza.mhcpanel.feature_profile.R
import kotlinx.coroutines.launch
import profile.usecase.ObserveOmsProfileUseCase
import profile.usecase.UpdateShopProfileUseCase

class SetupStoreTimingsViewModel @Inject constructor(
    val updateShopProfileUseCase: UpdateShopProfileUseCase,
    val dispatchers: AppCoroutineDispatchers,
    val sehatSathiAnalytics: AnalyticsTracker,
    val agentPreferences: SettingsStore,
    val observeShopProfileUseCase: ObserveOmsProfileUseCase,
    private val sehatSathiBuildConfig: BuildConfigData
) : ViewModel() {

    val profileEvent = MutableLiveData<OmsProfile?>()
    val profile: LiveData<OmsProfile?> = profileEvent
    val message = MutableLiveData<String?>()

    /**
     * Null until a timing tab is selected; the tab listeners set it to true for the first tab and
     * false for any other.
     */
    var isStartSelected: Boolean? = null

    val saving = MutableLiveData<Boolean>()
    val savingState: LiveData<Boolean> = saving

    private val errorEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val errorEvents: LiveData<ValueHolder<SnackBarMessage>> = errorEvent

    private val saveResultEvent = MutableLiveData<ValueHolder<Boolean>>()
    val saveResults: LiveData<ValueHolder<Boolean>> = saveResultEvent

    /**
     * Starts false. SaveLoadingObserver sets it to true when saving begins, and a failed update
     * posts false.
     */
    val saveSuccess = MutableLiveData<Boolean>(false)
    val saveSuccessState: LiveData<Boolean> = saveSuccess

    /**
     * Minute values that the tab listeners split into an hour and minutes % 60; saveTimings treats
     * 0 as not chosen.
     */
    @JvmField var startMinutes: Int = 0
    @JvmField var endMinutes: Int = 0

    var isEdited: Boolean = false


    init {
        // Runs in viewModelScope, so collection stops when the view model is cleared; the use case
        // is invoked before its flow is collected.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeShopProfileUseCase(Unit)
            observeShopProfileUseCase.flow.collect(ObserveProfileDataCollector(this@SetupStoreTimingsViewModel))
        }
    }


    fun saveTimings() {
        // Uses setValue, so saveTimings must be called on the main thread. Either bound being 0
        // counts as unset.
        if (startMinutes == 0 || endMinutes == 0) {
            errorEvent.value =
                ValueHolder(SnackBarMessage(msgResId = R.string.setup_shop_timing_error_no_delivery_time))
            return
        }

        // The window must end after it starts: start 540 with end 480 is rejected, and so are
        // equal values.
        if (startMinutes >= endMinutes) {
            errorEvent.value =
                ValueHolder(SnackBarMessage(msgResId = R.string.setup_shop_timing_error_invalid_delivery_time))
            return
        }

        val timings = ProfileTimings(startMinutes.toLong(), endMinutes.toLong())

        val profile = OmsProfile(
            timings = timings,
            appGUID = agentPreferences.userEmail,
            appVersionCode = sehatSathiBuildConfig.versionCode
        )

        viewModelScope.launch(dispatchers.ioDispatcher) {
            saving.postValue(true)
            val result = updateShopProfileUseCase(profile)
            saving.postValue(PagerStyler.unwrap(result) is Result.Loading)

            if(result is Result.Success){
                val value = result.data
                saveResultEvent.postValue(ValueHolder(true))
                sehatSathiAnalytics.trackStoreTimingUpdated()
            }

            // Only an error clears saveSuccess; on success it keeps the value the loading observer
            // set.
            if(result is Result.Error){
                saveSuccess.postValue(false)
            }

            (result as? Result.Error)?.exception?.let {
                val genericMessage = R.string.general_server_error_occur
                // A ServerException keeps its message and code alongside the generic text; any
                // other exception shows only the generic server error.
                val snackBarMessage = when(it){
                    is ServerException ->SnackBarMessage(
                        msgResId = genericMessage,

                        localizedMessage = it.message,
                        errorCode = it.code
                    )

                    else -> SnackBarMessage(msgResId = genericMessage)
                }
                errorEvent.postValue(ValueHolder(snackBarMessage))
            }
        }
    }

}
