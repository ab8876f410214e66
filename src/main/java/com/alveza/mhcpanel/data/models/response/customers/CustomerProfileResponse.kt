/*
 * Holds one customer's profile as parsed by Gson. It pairs contact details with last-activity
 * timestamps, business and coupon totals, and a list of DueReminderResponse.Item entries for dues.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

/**
 * Short JSON keys such as loat, lrmat, ldrmat and lrrmat feed the longer property names. A
 * property can be renamed without changing parsing, but editing an annotation string changes which
 * key is read. loyal is a String, not a Boolean.
 */
data class CustomerProfileResponse(
    @SerializedName("name") val name: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("loyal") val loyal: String,
    @SerializedName("loat") val lastOrderAt: Long,
    @SerializedName("lrmat") val lastReminderAt: Long,
    @SerializedName("ldrmat") val lastDueReminderAt: Long,
    @SerializedName("lrrmat") val lastRefillReminderAt: Long,
    @SerializedName("totalBusiness") val totalBusiness: Int,
    @SerializedName("outstandingDue") val outstandingDue: Int,
    @SerializedName("totalOrders") val totalOrders: Int,
    @SerializedName("businessByCoupons") val businessByCoupons: Int,
    @SerializedName("activeCoupons") val activeCoupons: Int,
    @SerializedName("usedCoupons") val usedCoupons: Int,
    @SerializedName("showSeeAllReminders") val showSeeAllReminders: Boolean,
    @SerializedName("dueReminders") val dueReminders: List<DueReminderResponse.Item>,
)
