package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R

/**
 * Returns a resource ID, not text; it splits on the same settled flag as DueReminderTypeLabel.
 */
class DueReminderSettledByLabel(private val item: DueReminderResponse.Item) : () -> Int {
    /**
     * Selects the string resource ID for the transaction type label based on the item's settled state.
     *
     * @return The string resource ID: `R.string.due_reminder_transaction_type_settled_by` if the item is settled, `R.string.due_reminder_transaction_type_due_by` otherwise.
     */
    override operator fun invoke() =
        if (item.settled) R.string.due_reminder_transaction_type_settled_by
        else R.string.due_reminder_transaction_type_due_by
}
