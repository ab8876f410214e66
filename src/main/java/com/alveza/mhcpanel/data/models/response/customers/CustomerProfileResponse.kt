package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * The short keys loat, lrmat, ldrmat and lrrmat map to the lastOrderAt and last-reminder
 * timestamps, so renaming a property leaves its wire key unchanged. outstandingDue is an Int here.
 */
data class CustomerProfileResponse(
    @b_2("name") val name: String,
    @b_2("phoneNumber") val phoneNumber: String,
    @b_2("loyal") val loyal: String,
    @b_2("loat") val lastOrderAt: Long,
    @b_2("lrmat") val lastReminderAt: Long,
    @b_2("ldrmat") val lastDueReminderAt: Long,
    @b_2("lrrmat") val lastRefillReminderAt: Long,
    @b_2("totalBusiness") val totalBusiness: Int,
    @b_2("outstandingDue") val outstandingDue: Int,
    @b_2("totalOrders") val totalOrders: Int,
    @b_2("businessByCoupons") val businessByCoupons: Int,
    @b_2("activeCoupons") val activeCoupons: Int,
    @b_2("usedCoupons") val usedCoupons: Int,
    @b_2("showSeeAllReminders") val showSeeAllReminders: Boolean,
    @b_2("dueReminders") val dueReminders: List<DueReminderResponse.Item>,
)
