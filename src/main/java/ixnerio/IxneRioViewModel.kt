/*
 * Backs a form for entering a UPI VPA and a holder name. It loads the agent's saved payout data as
 * the baseline and as the initial field values. It merges server-supplied UPI handles with the
 * fixed UpiHandles list. It recomputes whether saving is allowed whenever either field changes.
 * validateAgentVpaAddress sends the entered pair to the validation use case and reports progress,
 * validity, the confirmed pair and snackbar messages through LiveData. Fields are written with
 * postValue from coroutines, so observers receive the updates later, on the main thread.
 */
package ixnerio

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.entities.agent.AgentPayoutData
import com.alveza.mhcpanel.data.models.request.agent.RequestValidateAgentVPA
import com.alveza.mhcpanel.feature_jalrilix.R
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.ValueHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.postEvent
import app.misc.GetMiscDataUseCase
import androidx.navigation.NavDirections
import app.coroutines.internal.successOrNull as successData
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.link.UpiHandles
import app.usecase.ObserveAgentStatusUseCase
import app.usecase.ValidateAgentVpaUseCase
import validation.isValidUpi

class IxneRioViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    val agentPreferences: SettingsStore,
    private val observeAgentProfile: ObserveAgentStatusUseCase,
    private val validateAgentVpaUseCase: ValidateAgentVpaUseCase,
    private val observeMiscDataUseCase: GetMiscDataUseCase
) : ViewModel() {

    var job: Job? = null

    val mutableNavigationEvents: MutableLiveData<ValueHolder<NavDirections>> =
        MutableLiveData()
    val navigationEvents: LiveData<ValueHolder<NavDirections>> = mutableNavigationEvents

    /**
     * True from the start of validateAgentVpaAddress until the use case emits a result that is not
     * InvokeIdle.
     */
    private val mutableIsValidating: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val isValidating: LiveData<Boolean> = mutableIsValidating

    val mutableSnackbarMessage: MutableLiveData<ValueHolder<SnackBarMessage>> =
        MutableLiveData()
    val snackbarMessage: LiveData<ValueHolder<SnackBarMessage>> = mutableSnackbarMessage

    /**
     * The saved baseline, written only by the profile collector in init. isFormValid compares the
     * form fields against it.
     */
    private val mutablePayoutData: MutableLiveData<AgentPayoutData> = MutableLiveData()

    /**
     * These two fields are seeded from the profile and are public and mutable. Every write to
     * either one re-runs isFormValid through saveEnabledMediator.
     */
    val mutableVpa: MutableLiveData<String> = MutableLiveData()
    val mutableHolderName: MutableLiveData<String> = MutableLiveData()

    val saveEnabledMediator: MediatorLiveData<Boolean> = MediatorLiveData()

    @JvmField val isSaveEnabled: LiveData<Boolean> = saveEnabledMediator

    /**
     * Only ever posted true, after the server reports a valid VPA.
     */
    val mutableIsVpaValid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the pair in the order (holderName, vpaAddress), as returned by the validation
     * response.
     */
    private val mutableVpaHolderPair: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val vpaHolderPair: LiveData<Pair<String, String>> = mutableVpaHolderPair

    val mutableUpiHandles: MediatorLiveData<List<String>> = MediatorLiveData()

    init {
        // Runs on the IO dispatcher, so every update uses postValue. Results without payout
        // information are skipped, and the previous values stay in place.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeAgentProfile(Unit).collect { result ->
                val payoutData =
                    result.successData()?.payoutInformation
                        ?: return@collect
                // The baseline is posted before the field values, so the comparison in isFormValid
                // sees the new saved data once the field updates arrive.
                mutablePayoutData.postValue(payoutData)
                mutableVpa.postValue(payoutData.vpa)
                mutableHolderName.postValue(payoutData.holderName)

            }
        }
        // The return value of this call is ignored. The handles are read from
        // observeMiscDataUseCase.flow below.
        observeMiscDataUseCase(Unit)

        viewModelScope.launch {
            // Server handles come first, then the fixed list, with no de-duplication. For example,
            // ["x"] plus ["y","z"] gives ["x","y","z"]. If miscData or its handles are null, only
            // the fixed list is used.
            observeMiscDataUseCase.flow.collectLatest { miscData ->
                val handles = miscData?.validUpiHandles?.toMutableList()
                handles?.addAll(UpiHandles.upiHandles)
                mutableUpiHandles.postValue(handles ?: UpiHandles.upiHandles)
            }
        }

        // Both observers ignore their argument because isFormValid reads both fields itself.
        // MediatorLiveData only observes these sources while isSaveEnabled has an active observer.
        saveEnabledMediator.addSource(
            mutableVpa,
            Observer { vpa ->
                saveEnabledMediator.value = isFormValid()
            }
        )
        saveEnabledMediator.addSource(
            mutableHolderName,
            Observer { holderName ->
                saveEnabledMediator.value = isFormValid()
            }
        )
    }


    /**
     * Each call launches its own collection, so overlapping calls each post their own results.
     */
    fun validateAgentVpaAddress(vpaAddress: String, holderName: String) {
        viewModelScope.launch {
            mutableIsValidating.postValue(true)
            validateAgentVpaUseCase(
                RequestValidateAgentVPA(vpaAddress, holderName)
            ).collect { result ->
                mutableIsValidating.postValue(result is InvokeIdle)
                if (result is InvokeSuccess) {
                    val response = result.data
                    // An invalid VPA only shows a snackbar message. mutableIsVpaValid and
                    // vpaHolderPair keep their earlier values.
                    if (response.isValidVPA) {
                        mutableIsVpaValid.postValue(true)
                        mutableVpaHolderPair.postValue(
                            Pair(
                                response.holderName,
                                response.vpaAddress
                            )
                        )
                        mutableSnackbarMessage.postEvent(
                            SnackBarMessage(
                                msgResId = R.string.add_update_upi_valid_vpa_message
                            )
                        )
                    } else {
                        mutableSnackbarMessage.postEvent(
                            SnackBarMessage(
                                msgResId = R.string.add_update_upi_invalid_vpa_message
                            )
                        )
                    }
                }
                // Errors show a generic server message. Any other result type only updates the
                // validating flag.
                if (result is InvokeError) {
                    mutableSnackbarMessage.postEvent(
                        SnackBarMessage(
                            msgResId = R.string.general_server_error_occur
                        )
                    )
                }
            }
        }
    }

    /**
     * Save is enabled only when all three hold: the VPA is non-blank and passes
     * isValidUpi, the holder name is non-blank, and at least one of them differs from the
     * saved payout data. For example, with saved VPA "a" and holder "A", changing only the holder
     * to "B" counts as a change. Before any payout data arrives, both saved values are null, so
     * any entered VPA counts as changed.
     */
    fun isFormValid(): Boolean {
        val vpa = mutableVpa.value
        val holderName = mutableHolderName.value

        val vpaAdd = mutablePayoutData.value?.vpa
        val holder = mutablePayoutData.value?.holderName
        // For example, with saved values "a@x" and "A", a form holding "a@x" and "A" counts as
        // unchanged, so save stays disabled.
        val vpaHolderChanged = !(vpa == vpaAdd && holderName == holder)

        // A null or blank VPA is invalid without calling isValidUpi.
        val vpaValid = vpa?.takeIf { !it.isBlank() }?.isValidUpi() ?: false

        val holderNameValid = !holderName.isNullOrBlank()
        return vpaValid && holderNameValid && vpaHolderChanged
    }

}
