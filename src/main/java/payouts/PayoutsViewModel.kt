/*
 * Loads the payout list on the IO dispatcher, turns it into the flat row list the adapter shows
 * and posts it through payoutsLiveData. fetchPayoutsData and regenerateCashGramLink both send
 * their results through buildPayoutItems, so either call replaces every row. Progress for the two
 * sections is tracked in isLoadingActive and isLoadingHistory, failures become SnackBarMessage
 * values on errorDialog, and loading carries true when there is nothing to list or a fetch failed.
 */
package payouts

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse
import com.alveza.mhcpanel.feature_wallet.R
import app.dispatchers.AppCoroutineDispatchers
import app.deeplink.DeeplinkNavigator
import app.events.Result
import app.events.ValueHolder
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.data.models.request.payouts.RequestRegenerateCashGram
import app.payouts.usecase.PayoutsListingUseCase
import app.payouts.usecase.RegenerateCashGramUseCase

class PayoutsViewModel @Inject constructor(
    @JvmField val dispatchers: AppCoroutineDispatchers,
    private val fetchPayoutsUseCase: PayoutsListingUseCase,
    private val regenerateCashGramLinkUseCase: RegenerateCashGramUseCase,
    val sehatSathiBuildConfig: BuildConfigData,
    val sehatSathiNavigator: DeeplinkNavigator
) : ViewModel() {
    /**
     * Posts true when there are no rows to show or a fetch failed, and false once rows were built.
     */
    private val loadingEvent = MutableLiveData<ValueHolder<Boolean>>()
    val loading: LiveData<ValueHolder<Boolean>> = loadingEvent
    /**
     * Typed as Any because it mixes the adapter's marker objects with CashGramResponse items.
     */
    private val payouts = MutableLiveData<List<Any>>()
    val payoutsLiveData: LiveData<List<Any>> = payouts
    val messageEvent = MutableLiveData<ValueHolder<String>>()
    private val mutableErrorDialog = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val errorDialog: LiveData<ValueHolder<SnackBarMessage>> = mutableErrorDialog
    @JvmField val isLoadingActive = MutableLiveData(false)
    @JvmField val isLoadingHistory = MutableLiveData(false)
    val cashGramLinkEvent = MutableLiveData<ValueHolder<NavDirections>>()

    // Rows for the adapter: active payouts (or a placeholder) followed by the history section.
    private fun buildPayoutItems(cashGrams: List<CashGramResponse>?): List<Any> {
        val totalList = mutableListOf<Any>()
        // Rows whose active is null match neither filter and are dropped; for example, [A active,
        // B inactive, C null] gives [Disclaimer, A, Header, B]. A null list counts as both
        // sections empty.
        val activePayouts = cashGrams?.filter { it.active == true }
        val isActiveEmpty = activePayouts.isNullOrEmpty()
        val historyPayouts = cashGrams?.filter { it.active == false }
        val isHistoryEmpty = historyPayouts.isNullOrEmpty()
        if (isActiveEmpty && isHistoryEmpty) {
            // Nothing to list: flags the empty state and returns no rows, so not even a marker row
            // is added.
            loadingEvent.postValue(ValueHolder(true))
            return totalList
        }
        loadingEvent.postValue(ValueHolder(false))
        // With only history, the list starts with the placeholder row, as in [NoPayouts, Header,
        // history...].
        if (isActiveEmpty) {
            totalList.add(PayoutsAdapter.NoPayoutsItem())
        } else {
            totalList.add(PayoutsAdapter.PayoutsDisclaimerItem())
            activePayouts?.let {
                totalList.addAll(it)
            }
        }
        if (!isHistoryEmpty) {
            totalList.add(PayoutsAdapter.PayoutsHeaderItem())
            historyPayouts?.let {
                totalList.addAll(it)
            }
        }
        return totalList
    }

    fun fetchPayoutsData(isHistoryClicked: Boolean) {
        // Runs off the main thread, which is why every LiveData update here uses postValue.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Only the tapped section's flag turns on; it clears after the call unless the result
            // is still Loading.
            if (isHistoryClicked) {
                isLoadingHistory.postValue(true)
            } else {
                isLoadingActive.postValue(true)
            }
            val payoutsResponse = fetchPayoutsUseCase(true)
            if (isHistoryClicked) {
                isLoadingHistory.postValue(payoutsResponse is Result.Loading)
            } else {
                isLoadingActive.postValue(payoutsResponse is Result.Loading)
            }
            if (payoutsResponse is Result.Success) {
                val cashGram: PayoutsResponse = payoutsResponse.data
                // A successful response replaces all rows; on error the rows posted earlier stay
                // as they are.
                payouts.postValue(buildPayoutItems(cashGram.cashgrams))
            }
            val isError = payoutsResponse is Result.Error
            if (isError) {
                loadingEvent.postValue(ValueHolder(true))
            }
            val resId = R.string.general_server_error_occur
            if (isError) {
                // A ServerException supplies its code and message for the snackbar; any other
                // failure shows only the generic server-error string.
                payoutsResponse.exception.let { exception ->
                    if (exception is ServerException) {
                        SnackBarMessage(exception.code, resId, exception.message).let {
                            mutableErrorDialog.postValue(ValueHolder(it))
                        }
                    } else {
                        SnackBarMessage(msgResId = resId).let {
                            mutableErrorDialog.postValue(ValueHolder(it))
                        }
                    }
                }
            }
        }
    }

    // Asks for a new link for one payout (RegenerateLinkBlock); the answer's list replaces the rows.
    suspend fun regenerateCashGramLink(cashGramId: Int) {
        // Suspends the caller until the use case returns; only the active section's flag is used,
        // and postValue lets this run on any dispatcher.
        isLoadingActive.postValue(true)
        // The request pairs the payout id with the app's version code from the build config.
        val response = regenerateCashGramLinkUseCase(
            RequestRegenerateCashGram(cashGramId, sehatSathiBuildConfig.versionCode)
        )
        isLoadingActive.postValue(response is Result.Loading)
        // Unlike fetchPayoutsData, an error here leaves loading untouched, and a Loading result
        // changes nothing.
        when (response) {
            is Result.Success -> payouts.postValue(buildPayoutItems(response.data.cashgrams))
            is Result.Error -> {
                val exception = response.exception
                val resId = R.string.general_server_error_occur
                val message = if (exception is ServerException) {
                    SnackBarMessage(exception.code, resId, exception.message)
                } else {
                    SnackBarMessage(msgResId = resId)
                }
                mutableErrorDialog.postValue(ValueHolder(message))
            }
            else -> Unit
        }
    }
}
