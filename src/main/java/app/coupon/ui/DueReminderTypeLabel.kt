package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R

/**
 * Picks the plain settled/due label; DueReminderSettledByLabel uses the same flag for the "by"
 * variant.
 */
class DueReminderTypeLabel(private val item: DueReminderResponse.Item) : () -> Int {
    /**
     * Resolves the due reminder type label resource ID for the item.
     *
     * @return `R.string.due_reminder_transaction_type_settled` if the item is settled, `R.string.due_reminder_transaction_type_due` otherwise.
     */
    override operator fun invoke() =
        if (item.settled) R.string.due_reminder_transaction_type_settled
        else R.string.due_reminder_transaction_type_due
}
