package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse

/**
 * The index is ignored, so the key stays with its reminderId across position shifts; reminderIds
 * must be unique.
 */
object DueReminderIdSelector : (Int, DueReminderResponse.Item) -> Any {
    /**
     * Selects the identifier value to be used as a stable key for the provided due reminder item.
     *
     * @return The `reminderId` value of the given item.
     */
    override operator fun invoke(index: Int, item: DueReminderResponse.Item) = item.reminderId
}
