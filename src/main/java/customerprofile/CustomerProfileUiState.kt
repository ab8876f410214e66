/*
 * Holds the customer profile screen's state as an immutable value and derives each displayed field
 * from the nullable customer response. While no customer is loaded, names are blank, figures are
 * null and the reminder list is empty. The date fields all pass epoch-second timestamps through
 * one private formatter. Initial is the all-defaults starting state.
 */
package customerprofile

import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import app.util3.DateUtils2
import ui.message.UiMessage

data class CustomerProfileUiState(
    val loading: Boolean = false,
    val customer: CustomerProfileResponse? = null,
    val websiteLink: String = "",
    val websiteActive: Boolean = false,
    val domainConfigured: Boolean = false,
    val uiMessage: UiMessage? = null,
    val isApproved: Boolean = false,
    val customerCouponEnabled:Boolean = false,
    val purpose: String = ""
) {
    val customerName get() = customer?.name ?: ""
    val customerPhone get() = customer?.phoneNumber ?: ""

    // What the profile screen shows: null figures show a loading placeholder; dates are blank
    // (no caption) or null (no orders) when the timestamp is unset.
    val customerId get() = customerPhone
    /**
     * Both customerId and mobileNumber resolve to the phone number, so they are blank until a
     * customer is loaded.
     */
    val mobileNumber get() = customerPhone
    /**
     * True as soon as any customer is loaded; no other flag is checked.
     */
    val canSendReminders get() = customer != null
    val lastDueReminderDate get() = formatDate(customer?.lastDueReminderAt).orEmpty()
    val lastRefillReminderDate get() = formatDate(customer?.lastRefillReminderAt).orEmpty()
    /**
     * Stays nullable, unlike the two reminder dates that fall back to an empty string.
     */
    val lastOrderDate get() = formatDate(customer?.lastOrderAt)
    val totalBusiness get() = customer?.totalBusiness
    val totalAmountDue get() = customer?.outstandingDue
    val totalOrders get() = customer?.totalOrders
    val couponsEnabled get() = customerCouponEnabled
    val couponsBusiness get() = customer?.businessByCoupons
    val activeCoupons get() = customer?.activeCoupons
    val couponsUsed get() = customer?.usedCoupons
    val recentReminders get() = customer?.dueReminders.orEmpty()

    /**
     * Null, zero or negative seconds give null. Any other value is converted to milliseconds and
     * then formatted as day, month and year.
     */
    private fun formatDate(seconds: Long?): String? =
        if (seconds == null || seconds <= 0) null else DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(seconds))

    companion object {
        // Shared default state: not loading, no customer, empty strings and all flags false.
        val Initial = CustomerProfileUiState()
    }
}
