/*
 * Backs the consultation dashboard. Construction starts the consultation paging use case on the IO
 * dispatcher, triggers the misc-data use case and mirrors its commission into
 * econsultCommissionLive. requestOtp sends the entered mobile number to the OTP use case and ends
 * by posting either a snackbar on errorEvent or a signal on navigateToOtpEvent. Sign-in state such
 * as isGuest comes through the delegated DorreLioDelegate, and other classes in this package read
 * and write the public LiveData fields directly.
 */
package consultation.dashboard

import app.coroutines.internal.successOrNull
import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.PagingConfig
import app.signin.DorreLioDelegate
import app.customerauth.ObserveConsultationsUseCase
import app.customerauth.RequestCustomerOtpUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.misc.GetMiscDataUseCase
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import com.alveza.mhcpanel.feature_user_session.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * isGuest and other sign-in state come from the injected DorreLioDelegate.
 */
class ConsultationDashboardViewModel @Inject constructor(
    dorreLioViewModelDelegate: DorreLioDelegate,
    val dispatchers: AppCoroutineDispatchers,
    private val requestCustomerOtpUseCase: RequestCustomerOtpUseCase,
    private val observeMiscData: GetMiscDataUseCase,
    val fetchConsultationListUseCase: ObserveConsultationsUseCase
) :
    ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    val loading = MutableLiveData(false)
    val mobileNumber = MutableLiveData<String>()
    val navigateToOtpEvent = MutableLiveData<ValueHolder<Unit>>()
    /**
     * Holds "50" until the misc-data flow emits; after that it holds the emitted commission as
     * text, or an empty string when the data or its commission is null.
     */
    private val econsultCommission = MutableLiveData("50")
    val econsultCommissionLive : LiveData<String> = econsultCommission
    val showEvent = MutableLiveData<ValueHolder<Unit>>()
    val errorEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()
    /**
     * Pages are 10 items and the first load is also 10; the next page is requested once the list
     * is within 5 items of its loaded end.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 5,
        initialLoadSize = 10
    )

    /**
     * Starts true, so the empty state counts as visible until LoadStateListener recomputes it
     * after a load.
     */
    val emptyVisible = MutableLiveData(true)

    val navigationEvent = MutableLiveData<ValueHolder<NavDirections>>()
    val navigation: LiveData<ValueHolder<NavDirections>> = navigationEvent

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            fetchConsultationListUseCase(ObserveConsultationsUseCase.ObserveConsultationsParams(pagingConfig))
        }
        observeMiscData(Unit)

        viewModelScope.launch {
            // collectLatest drops the handling of an older emission when a newer one arrives; a
            // commission of 75 is posted as "75".
            observeMiscData.flow.collectLatest { econsultCommission.postValue(it?.econsultCommission?.toString() ?: "") }
        }
    }

    fun requestOtp() {
        // This is set synchronously with setValue, so requestOtp has to be called on the main
        // thread.
        loading.value = true

        viewModelScope.launch {
            // A null number is still sent, as an empty string, rather than being skipped.
            val result = requestCustomerOtpUseCase(RequestCustomerOtp(mobileNumber.value ?: ""))

            if (result is Result.Error) {
                val error = result.exception

                // Only a ServerException passes its code and message to the snackbar; any other
                // error gets just the generic server-error text.
                if (error is ServerException)
                    errorEvent.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                errorCode = error.code,
                                msgResId = R.string.general_server_error_occur,
                                localizedMessage = error.message
                            )
                        )
                    )
                else
                    errorEvent.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = R.string.general_server_error_occur
                            )
                        )
                    )
            }
            loading.postValue(result.successOrNull() is Result.Loading)
            // Only a successful result signals navigation, so after a failure the only signal
            // posted is the error snackbar.
            if (result is Result.Success) navigateToOtpEvent.postValue(ValueHolder(Unit))
        }
    }

}
