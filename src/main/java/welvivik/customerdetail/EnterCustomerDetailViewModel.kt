/*
 * Holds the state behind a screen where a customer is looked up by phone number and a card or
 * service is purchased. From creation it collects a card list flow into LiveData. searchCustomer
 * reads the number from phoneInput, and purchaseCard takes a number as its argument. Both calls
 * report through shared LiveData fields: isLoading for progress and errorEvent for snackbar
 * messages, plus their own result fields. phoneInput must be set before searchCustomer is called.
 */
package welvivik.customerdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import com.alveza.mhcpanel.data.models.request.RequestSearchPatient
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.feature_welvivik.R
import androidx.navigation.NavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import app.customerauth.SearchPatientUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.Result
import app.events.ValueHolder
import app.interactor.Interactor
import app.livedata.postEvent
import app.mappings.ErrorCodeMapper
import app.payments.AayuCardsFlow
import app.coroutines.internal.successOrNull
import app.snackbar.SnackBarMessage
import com.google.firebase.storage.StorageReference
import prime.subscription.PurchaseServiceSubscription

@HiltViewModel
class EnterCustomerDetailViewModel @Inject constructor(
    private val purchaseServiceUseCase: PurchaseServiceSubscription,
    val dispatchers: AppCoroutineDispatchers,
    @JvmField val storageReference: StorageReference,
    private val searchCustomerUseCase: SearchPatientUseCase,
    private val observeAayuCardsUseCase: AayuCardsFlow,
    private val sehatSathiAnalytics: AnalyticsTracker,
) : ViewModel() {
    var job: Job? = null
    val aayuCards = MutableLiveData<List<WelviVikItem>>()
    /**
     * The same object as aayuCards, typed as read-only LiveData so observers cannot post to it.
     */
    val aayuCardsLive = aayuCards as LiveData<List<WelviVikItem>>
    val welviVikItems: ArrayList<WelviVikItem> = ArrayList()

    @JvmField
    val phoneValidity = MutableLiveData<Pair<Boolean, String>>()

    init {
        // Runs for the ViewModel's lifetime and ends when viewModelScope is cleared; non-success
        // results are dropped, so the last posted card list stays in place.
        viewModelScope.launch {
            observeAayuCardsUseCase(Unit).collect { result ->
                result.successOrNull()?.let { cards ->
                    aayuCards.postValue(cards)
                }
            }
        }

    }

    /**
     * Shared by purchaseCard and searchCustomer, so a screen observing it shows errors from either
     * call.
     */
    @JvmField
    val errorEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()


    var customers = listOf<Customer>()
    @JvmField
    val phoneInput = MutableLiveData<String?>()

    /**
     * Both operations write this flag, so when they overlap the one that posts last decides what
     * is shown.
     */
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val selectedCustomer = MutableLiveData<Customer?>()
    val customerNotFoundEvent = MutableLiveData<ValueHolder<Boolean>>()
    val purchaseSuccess = MutableLiveData<Any>()
    /** The plan of the card chosen in the dropdown. */
    @JvmField
    var lastPhone: String? = ""
    @JvmField
    val purchaseResult = MutableLiveData<ValueHolder<NavDirections>>()


    /**
     * A null or blank number returns at once and posts nothing, not even a loading change.
     */
    fun purchaseCard(phoneNumber: String?) = viewModelScope.launch {
        phoneNumber?.takeIf { it.isNotBlank() } ?: return@launch
        val requestPurchaseService = RequestPurchaseService(serviceTokenV2 = phoneNumber)
        purchaseServiceUseCase(requestPurchaseService).collect {
            // True only while the emission is InvokeIdle; any success, error or other emission
            // posts false.
            isLoading.postValue(it is InvokeIdle)
            when (it) {
                is InvokeSuccess<*> -> {
                    // A fresh Any instance is posted for each success, so every purchase gives a
                    // new value to observers.
                    purchaseSuccess.postValue(Any())
                }

                is InvokeError -> {
                    // A ServerException has its code mapped to a message resource; any other
                    // throwable falls back to the general server error text.
                    val message =
                        if (it.throwable is ServerException) ErrorCodeMapper.getErrorMessageRes(
                            it.throwable.code
                        )
                        else R.string.general_server_error_occur

                    errorEvent.postEvent(SnackBarMessage(msgResId = message))
                }

                else -> {}
            }
        }
    }


    /**
     * Uses whatever phoneInput holds when the coroutine starts, so a number typed later needs
     * another call.
     */
    fun searchCustomer(
    ) = viewModelScope.launch {
        val phoneNumber = phoneInput.value
        phoneNumber?.takeIf { it.isNotBlank() } ?: return@launch
        isLoading.postValue(true)
        val param = RequestSearchPatient(
            queryType = "phoneNumber",
            query = phoneNumber
        )
        // Suspends until the use case returns a single Result.
        searchCustomerUseCase.invoke(
            parameters = param
        ).also { result ->
            // A search cancelled for a newer number posts nothing; the use case returns its
            // cancellation as an error.
            ensureActive()
            if (result is Result.Success) {
                val customers = result.data
                // A null or empty list posts true for not found; otherwise selectedCustomer gets
                // the first match, so with two matches only index 0 is picked.
                customerNotFoundEvent.postValue(ValueHolder(customers.isNullOrEmpty()))
                selectedCustomer.postValue(customers.getOrNull(0))

            }
            isLoading.postValue(result.successOrNull() is Result.Loading)
            val errorMessage = R.string.general_server_error_occur
            // Both branches use the general server error text; only a ServerException also passes
            // its code and message to the snackbar.
            if (result is Result.Error) {
                when (val exception = result.exception) {
                    is ServerException ->
                        errorEvent.postValue(
                            ValueHolder(
                                SnackBarMessage(
                                    errorCode = exception.code,
                                    msgResId = errorMessage,
                                    localizedMessage = exception.message
                                )
                            )
                        )


                    else -> errorEvent.postValue(ValueHolder(SnackBarMessage(msgResId = errorMessage)))
                }
            }
        }
    }


}
