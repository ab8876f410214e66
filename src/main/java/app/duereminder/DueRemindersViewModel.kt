/*
 * Holds the customer and filter state for a paged list of due reminders and turns changes to that
 * state into fetch requests. The init block watches customerPhoneNumber and transactionType and
 * sends new Params to the use case. The use case's results stream is exposed as reminders.
 * viewState combines the same fields with the tab list so the screen can mark the selected tab.
 * All state is public MutableStateFlow, which the screen writes directly.
 */
package app.duereminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.model.addReminderTab
import app.dispatchers.AppCoroutineDispatchers
import app.duereminder.ui.DueReminderViewState
import app.duereminder.ui.ReminderTabs
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import reminders.DueRemindersFlowUseCase
import javax.inject.Inject

class DueRemindersViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val fetchDueReminders: DueRemindersFlowUseCase
) : ViewModel() {

    val customerPhoneNumber = MutableStateFlow("")
    val customerName = MutableStateFlow("")
    /**
     * This value is compared with each tab's type in viewState to decide which tab is selected.
     */
    val transactionType = MutableStateFlow("all")
    val filters: MutableStateFlow<List<ReminderTabs>> =
        MutableStateFlow(
            buildList {
                addReminderTab(R.string.due_reminder_transaction_type_all, "all")
                addReminderTab(R.string.due_reminder_transaction_type_due, "due")
                addReminderTab(R.string.due_reminder_transaction_type_settled, "settled")
            }
        )
    val pagingConfig =
        PagingConfig(pageSize = 20, initialLoadSize = 20)

    /**
     * Identical consecutive PagingData emissions are dropped, and loaded pages are kept for as
     * long as viewModelScope lives.
     */
    val reminders: Flow<PagingData<DueReminderResponse.Item>> =
        fetchDueReminders
            .results
            .distinctUntilChanged()
            .cachedIn(viewModelScope)
            .flowOn(dispatchers.ioDispatcher)

    /**
     * For example, if transactionType is "due", only tabs whose type equals "due" get isSelected
     * true. viewState holds DEFAULT until the first combined value arrives, and upstream
     * collection stops 5 seconds after the last subscriber leaves.
     */
    val viewState: StateFlow<DueReminderViewState> =
        combine(
            transactionType, filters, customerName, customerPhoneNumber
        ) { type, tabs, name, phoneNumber ->
            DueReminderViewState.DEFAULT.copy(
                tabTypes = tabs.map { it.copy(isSelected = type == it.type) },
                customerName = name,
                customerPhoneNumber = phoneNumber
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DueReminderViewState.DEFAULT)

    /**
     * The first fetch runs when the view model is created, using the empty phone number and "all".
     * After that, every change to either flow starts a new fetch, but customerName changes never
     * do.
     */
    init {
        combine(
            customerPhoneNumber,
            transactionType
        ) { phoneNumber, tabName ->
            startFetchingReminders(phoneNumber, tabName)
        }.flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)
    }

    /**
     * Each call starts its own coroutine, and a later call does not cancel an earlier one.
     */
    fun startFetchingReminders(phoneNumber: String, tabName: String) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            fetchDueReminders.emit(
                DueRemindersFlowUseCase.Params(pagingConfig, phoneNumber, tabName)
            )
        }
    }

}
