/*
 * Loads medicine details for an mmid and drug class through MedicineDetailsUseCase and exposes the
 * outcome as LiveData: a loading flag, an empty flag, one-shot snackbar messages wrapped in
 * ValueHolder, and the details view state. Each request runs in viewModelScope and replaces the
 * one before it.
 */
package app.medicine

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.onemg.MedicineDetailsRequest
import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState
import com.alveza.mhcpanel.feature_home.R
import app.events.Result
import app.events.ValueHolder
import app.auth.model.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.coroutines.internal.PagerStyler
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import recentsearch.MedicineDetailsUseCase
import app.util4.AppUtils

class MedicineDetailsViewModel @Inject constructor(
    private val medicineDetailsUseCase: MedicineDetailsUseCase,
    private val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
) : ViewModel() {

    private var firstLoad = true
    var loaded = false

    /** Set when the details screen should keep its scroll position for the next state. */
    var scrollRequested = false

    private val mutableLoading = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    @JvmField
    val mutableEmpty = MutableLiveData<Boolean>(false)

    private val mutableErrorMessage = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val errorMessage: LiveData<ValueHolder<SnackBarMessage>> = mutableErrorMessage

    @JvmField
    val mutableViewState = MutableLiveData<MedicineDetailsViewState>()
    @JvmField
    val viewState: LiveData<MedicineDetailsViewState> = mutableViewState

    val navigationEvents: LiveData<ValueHolder<NavDirections>> = MutableLiveData()

    /**
     * Held so that the next call can cancel it.
     */
    private var medicineDetailsJob: Job? = null

    /**
     * Cancels any running job first, so a slow earlier request cannot post results after a newer
     * one starts.
     */
    fun getMedicineDetails(mmid: String, drugCls: String) {
        medicineDetailsJob.cancelIfActive()
        medicineDetailsJob = viewModelScope.launch {
            mutableLoading.postValue(true)
            // The request also carries the agent's preferred language and the app version code.
            val request = MedicineDetailsRequest(
                mmid = mmid,
                drugCls = drugCls,
                locale = agentPreferences.preferredLanguage,
                appVersionCode = sehatSathiBuildConfig.versionCode,
            )
            val result = medicineDetailsUseCase.invoke(request)
            // An error and a success without data both set the same no-results message and mark
            // the screen empty, and neither changes the view state.
            if (result is Result.Error) {
                mutableErrorMessage.value = ValueHolder(SnackBarMessage(msgResId = R.string.medicine_details_no_results))
                mutableEmpty.postValue(true)
            }
            if (result is Result.Success) {
                result.data.let {
                    // Compared with true, so a null dataFound counts as no data.
                    if (it.dataFound == true) {
                        mutableViewState.postValue(it)
                    } else {
                        AppUtils.postEvent(
                            mutableErrorMessage,
                            SnackBarMessage(msgResId = R.string.medicine_details_no_results),
                        )
                        mutableEmpty.postValue(true)
                    }
                }
            }
            // Runs after every outcome: loading stays true only if PagerStyler.unwrap(result) is a
            // Result.Loading, and otherwise it is cleared.
            mutableLoading.postValue(PagerStyler.unwrap(result) is Result.Loading)
        }
    }
}
