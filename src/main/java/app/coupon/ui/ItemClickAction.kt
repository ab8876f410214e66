/*
 * Binds one DueReminderResponse.Item to a click callback, so calling this no-argument function
 * passes that item to onClick.
 */
package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse

class ItemClickAction(
    val onClick : ((DueReminderResponse.Item) -> Unit),
    val item : DueReminderResponse.Item,
) : () -> Unit {

    override fun invoke() {
         onClick.invoke(item)
    }

}
