package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R

/**
 * Same settled/due choice as DueReminderIconResolver, but it returns the bare resource ID instead
 * of a drawable.
 */
class DueReminderIconId(private val item: DueReminderResponse.Item) : () -> Int {
    /**
     * Selects the icon drawable resource ID based on the item's settled state.
     *
     * @return `R.drawable.ic_due_reminder_icon_settled` when the item is settled, `R.drawable.ic_due_reminder_icon_due` otherwise.
     */
    override operator fun invoke() =
        if (item.settled) R.drawable.ic_due_reminder_icon_settled
        else R.drawable.ic_due_reminder_icon_due
}
