/*
 * Backs the agent transactions screen with LiveData for the agent's profile picture URL, the
 * loading flag, the profit response with its subscription list, and error messages. Construction
 * starts collecting the profile picture stream and issues a first profit request with an empty
 * serial number. Each later call to loadProfitList cancels any request still running. Updates come
 * from background coroutines and are posted with postValue.
 */
package app.welvivik.agenttransactions

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.model.cancelIfActive
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.paging.LanguageHelper
import app.profit.AayuCardsProfitUseCase
import app.snackbar.SnackBarMessage
import app.usecase.ObserveAgentFlowUseCase
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestProfitList
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.AayuProfitResponse
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.SubscriptionsItem
import com.alveza.mhcpanel.feature_welvivik.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelviVikAgentTransactionsViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val loadAgentProfilePicUseCase: ObserveAgentFlowUseCase,
    private val welviVikUseCase: AayuCardsProfitUseCase,

    localeManager: LanguageHelper
) : ViewModel() {

    /**
     * This is read once at construction, so it does not follow a later language change during this
     * ViewModel's life.
     */
    val localeFlag = localeManager.isEnglish()
    val errorEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val profilePicUrl = MutableLiveData<String>()
    @JvmField val loadingState = MutableLiveData<Boolean>(false)
    /**
     * Holds the current profit request so that a new call can cancel it.
     */
    var profitJob : Job? = null
    val profitResponse = MutableLiveData<AayuProfitResponse>()
    val subscriptions = MutableLiveData<ArrayList<SubscriptionsItem>>()

    init {
        viewModelScope.launch {
            loadAgentProfilePicUseCase.emit(Unit)
            // The use case is triggered with Unit first, and then this collects its results for as
            // long as viewModelScope lives.
            loadAgentProfilePicUseCase.results.collect {
                profilePicUrl.postValue(it)
            }
        }
        // The first load uses an empty serial number.
        loadProfitList("")
        MutableLiveData<ArrayList<SubscriptionsItem>>()


    }


    fun loadProfitList(serialNumber : String){
        // Cancelling first stops an earlier request that is still in progress before a new one
        // starts.
        profitJob.cancelIfActive()
        profitJob = viewModelScope.launch(dispatchers.ioDispatcher){

            // Requests the first 50 entries, starting at offset 0.
            val param = RequestProfitList(
                serialNumber = serialNumber,
                endLimit = 50,
                startLimit = 0
            )
            loadingState.postValue(true)

            val subscriptionsResult = welviVikUseCase.invoke(param)
            when(subscriptionsResult) {
                is Result.Success -> {
                    // The subscription list is replaced only when the response carries one, but
                    // the full response is posted even when data is null.
                    val currentList = subscriptionsResult.data?.subscriptions
                    if (currentList!= null) {
                        subscriptions.postValue(ArrayList(currentList))
                    }
                    profitResponse.postValue(subscriptionsResult.data)

                }
                else -> {}
            }
            // Clears the loading flag once the call returns, unless the result is still Loading.
            loadingState.postValue(subscriptionsResult is Result.Loading)
            // Only an Error result produces a snackbar event; Success and Loading pass through
            // without one.
            when(subscriptionsResult){
                is Result.Error -> {
                    // A ServerException supplies its code and message to the snackbar, while any
                    // other exception gets only the generic server error text.
                    if (subscriptionsResult.exception is ServerException) {
                        errorEvent.postValue(
                            ValueHolder(
                                SnackBarMessage(
                                    errorCode = subscriptionsResult.exception.code,
                                    msgResId = R.string.general_server_error_occur,
                                    localizedMessage = subscriptionsResult.exception.message
                                )
                            )
                        )

                    } else {
                        errorEvent.postValue(
                            ValueHolder(
                                SnackBarMessage(
                                    msgResId = R.string.general_server_error_occur
                                )
                            )
                        )

                    }
                }
                else -> {}
            }
        }
    }

}
