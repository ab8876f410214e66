/*
 * Holds the report customer screen's state. Reason toggles and free-text details feed canSubmit.
 * submitReport builds a request from them and the loaded order, and reportCustomer collects the
 * executor's flow with a SubmitReportCollector, which posts submitting and success values back
 * into this model's LiveData. Order data comes through the delegated OmsOrdersStore.
 */
package app.reportcustomer

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events.ValueHolder
import app.oms.OmsOrdersStore
import app.providers.ReportAbusiveCustomerExecutor
import app.settings.SettingsStore
import app.util4.AppUtils
import com.alveza.mhcpanel.data.models.request.RequestReportAbusiveCustomer
import kotlinx.coroutines.launch

//View model of the report customer screen

class ReportCustomerViewModel @Inject constructor(
    private val orderViewModelDelegate: OmsOrdersStore,
    private val reportAbusiveCustomer: ReportAbusiveCustomerExecutor,
    private val agentPreferences: SettingsStore,
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {

    val submitResult = MutableLiveData<ValueHolder<NavDirections>>()
    val submitResultData: LiveData<ValueHolder<NavDirections>>
        get() = submitResult

    val isSubmitting = MutableLiveData<Boolean>()
    val submittingData: LiveData<Boolean>
        get() = isSubmitting
    val selectedReasons = MutableLiveData<List<String>>(mutableListOf()) //reasons to report
    val otherReason = MutableLiveData("")//Details of the reporting
    val successEvent = MutableLiveData<ValueHolder<Boolean>>()
    val successEventData: LiveData<ValueHolder<Boolean>>
        get() = successEvent

    fun toggleReason(reason: String) {
        // A copy is edited and then reassigned so observers receive a new list value; for example,
        // toggling A on [A, B] leaves [B].
        val current = selectedReasons.value.orEmpty().toMutableList()
        if (current.contains(reason)) {
            current.remove(reason)
        } else {
            current.add(reason)
        }
        selectedReasons.value = current
    }

    /**
     * Reports the customer of the order on screen with the picked reasons and the typed details;
     * nothing is sent while no order is loaded.
     */
    fun submitReport() {
        val orderId = orders.value?.orderId ?: return
        // For example, reasons [Spam] with details "rude" give "Spam, rude", while blank details
        // add nothing.
        val comments = selectedReasons.value.orEmpty() +
            listOfNotNull(otherReason.value?.takeIf { it.isNotBlank() })
        reportCustomer(
            RequestReportAbusiveCustomer(
                appGUID = agentPreferences.userEmail,
                orderId = orderId,
                comments = comments.joinToString(", ")
            )
        )
    }

    fun reportCustomer(requestReportAbusiveCustomer: RequestReportAbusiveCustomer) {
        // Collection runs in viewModelScope, so it stops when the model is cleared.
        viewModelScope.launch {
            reportAbusiveCustomer(requestReportAbusiveCustomer)
                .collect(SubmitReportCollector(this@ReportCustomerViewModel))
        }
    }

    class ReasonsValidator : (List<String>?, String?) -> Boolean {
        override fun invoke(reasons: List<String>?, other: String?): Boolean {
            // Submitting is allowed when at least one reason is picked or the details hold
            // non-blank text; null counts as empty.
            return !reasons.isNullOrEmpty() ||
                    (other != null && !other.isBlank())
        }

        companion object {
            val instance = ReasonsValidator()
        }
    }

    /**
     * Built from both inputs with the shared validator instance.
     */
    val canSubmit: LiveData<Boolean> =
        AppUtils.combineLiveData(selectedReasons, otherReason, ReasonsValidator.instance)
}
