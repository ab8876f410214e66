/*
 * Sends an update-reminder request and routes each state it emits into the view model through
 * UpdateReminderResultCollector, suspending until that flow completes.
 */
package customers.reminder

import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest

suspend fun DueReminderDetailsViewModel.updateCustomerReminderJob(
    request: UpdateReminderRequest
) {
    updateReminder(request).collect(
        UpdateReminderResultCollector(
            viewModel = this,
            request = request
        )
    )
}
