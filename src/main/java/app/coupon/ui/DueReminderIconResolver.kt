package app.coupon.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R

/**
 * The settled flag is read on each call, not at construction.
 */
class DueReminderIconResolver(private val item: DueReminderResponse.Item, private val context: Context) : () -> Drawable? {
    /**
     * Chooses a settled or due icon drawable resource based on the item's settled state and returns the resolved drawable.
     *
     * @return The resolved drawable chosen from the settled or due drawable resources, or `null` if the resource cannot be resolved.
     */
    override operator fun invoke() = ContextCompat.getDrawable(
        context,
        if (item.settled) R.drawable.ic_due_reminder_icon_settled
        else R.drawable.ic_due_reminder_icon_due
    )
}
