/*
 * Loads the service charge for an Aayu card subscription and exposes the results as LiveData.
 * onTermsChecked checks the phone number and plan, then fetchServiceCharges sends a
 * RequestServiceCharge through ServiceChargeUseCase on the IO dispatcher. Each emitted state
 * becomes the loading flag, the loaded charge, or an error snackbar plus an error flag.
 * onClickCheckOut posts ShowTransaction from that loaded charge, and the caller sets userId,
 * phoneNumber and acsParamsPlan beforehand.
 */
package app.welvivik.sellcard

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.mappings.ErrorCodeMapper
import app.payments.ServiceChargeUseCase
import app.snackbar.SnackBarMessage
import app.util4.AppUtils
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.AcsParams
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.UiEvent
import kotlinx.coroutines.launch

class SellCardBottomSheetViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val serviceChangeUseCase: ServiceChargeUseCase,
    private val sehatSathiBuildConfig: BuildConfigData
) : ViewModel() {
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val uiEvent = MutableLiveData<ValueHolder<UiEvent>>()
    /**
     * These default to 0 and blank strings; phoneNumber and acsParamsPlan must be set before
     * fetchServiceCharges, or no request is made.
     */
    var userId: Int = 0
    var phoneNumber: String = ""
    var acsParamsPlan: String = ""
    val errorDialog = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val showErrorEvent = MutableLiveData<ValueHolder<Boolean>>()
    private val mutableServiceCharge = MutableLiveData<ServiceChargeResponse>()
    @JvmField val serviceCharge: LiveData<ServiceChargeResponse> = mutableServiceCharge

    fun fetchServiceCharges(init: Boolean) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // The blank check runs inside the coroutine, so an empty phone number or plan returns
            // silently without touching isLoading or any error event.
            if (phoneNumber.isBlank() || acsParamsPlan.isBlank()) return@launch
            isLoading.postValue(true)
            // init is sent as useFlyyPoints, so onTermsChecked(true) asks for charges with points
            // and false asks without them; the service name is fixed.
            serviceChangeUseCase.invoke(
                RequestServiceCharge(
                    phoneNumber = phoneNumber,
                    serviceName = "Aayu Card Subscription",
                    acsParams = AcsParams(
                        acsParamsPlan
                    ),
                    useFlyyPoints = init,
                    userId = userId,
                    appVersionCode = sehatSathiBuildConfig.versionCode
                )
            ).collect {
                // isLoading follows only the InvokeIdle state, so any success or error emission
                // sets it false.
                isLoading.postValue(it is InvokeIdle)
                if (it is InvokeSuccess) {
                    mutableServiceCharge.postValue(it.data)
                }
                // A ServerException with a code gets the message mapped from that code. Any other
                // throwable, a null code or a null mapping falls back to
                // general_server_error_occur; for example, a timeout exception shows the general
                // error.
                if (it is InvokeError) {
                    AppUtils.postEvent(
                        errorDialog, SnackBarMessage(
                            msgResId = (it.throwable as? ServerException)?.code?.let { ErrorCodeMapper.getErrorMessageRes(it) }
                                ?: R.string.general_server_error_occur
                        )
                    )
                    AppUtils.postEvent(showErrorEvent, true)
                }
            }
        }
    }

    /** The terms box: the charges are fetched again for its new state once a number and a plan are set. */
    fun onTermsChecked(checked: Boolean) {
        // The phone number is checked before the plan, so with both blank only the invalid-mobile
        // message is posted and nothing is fetched.
        when {
            phoneNumber.isBlank() ->
                AppUtils.postEvent(errorDialog, SnackBarMessage(msgResId = R.string.general_invalid_mobile_number))
            acsParamsPlan.isBlank() ->
                AppUtils.postEvent(errorDialog, SnackBarMessage(msgResId = R.string.error_choose_plan))
            else -> fetchServiceCharges(checked)
        }
    }

    /** Pay: once the charges are loaded the transaction is shown and the sheet closes. */
    fun onClickCheckOut() {
        // With no loaded charge, tapping pay does nothing and posts no message.
        if (serviceCharge.value != null) AppUtils.postEvent(uiEvent, UiEvent.ShowTransaction)
    }
}
