/*
 * Holds one subscription record from a JSON response, with Gson mapping each serialized key to a
 * nullable property that defaults to null when the key is absent. Two helpers derive display text:
 * the added-on date as a formatted string, and the plan name in the chosen language.
 */
package com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit

import com.google.gson.annotations.SerializedName
import app.util3.DateUtils2
import java.util.Date

data class SubscriptionsItem(

    @SerializedName("validTill")
    val validTill: Int? = null,

    @SerializedName("originalPrice")
    val originalPrice: Int? = null,

    @SerializedName("source")
    val source: Int? = null,

    @SerializedName("activatedBy")
    val activatedBy: Int? = null,

    @SerializedName("userName")
    val userName: String? = null,

    @SerializedName("userId")
    val userId: Int? = null,

    @SerializedName("activatorType")
    val activatorType: Int? = null,

    @SerializedName("addedOn")
    val addedOn: Long? = null,

    @SerializedName("familyId")
    val familyId: Int? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("consultedCount")
    val consultedCount: Int? = null,

    @SerializedName("commission")
    val commission: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("offlineTransactionId")
    val offlineTransactionId: String? = null,

    @SerializedName("activationFlow")
    val activationFlow: Int? = null,

    @SerializedName("maxConsultations")
    val maxConsultations: Int? = null,

    @SerializedName("plan")
    val plan: String? = null,

    @SerializedName("planDisplayNameEn")
    val planDisplayNameEn: String? = null,

    @SerializedName("planDisplayNameHi")
    val planDisplayNameHi: String? = null,

    @SerializedName("cardClass")
    val cardClass: Int? = null

) {
    fun addedOnTime(): String {
        // A null addedOn becomes 0 rather than an empty result, so a formatted date is always
        // returned; the value goes through DateUtils2.secondsToMillis before building Date, which
        // expects milliseconds.
        val timeInMs = DateUtils2.secondsToMillis(addedOn ?: 0L)
        // The pattern gives two-digit day and month and a four-digit year, separated by slashes.
        return DateUtils2.createFormat("dd/MM/yyyy").format(Date(timeInMs))
    }

    /**
     * There is no fallback between languages, so this returns null whenever the selected name is
     * missing, even if the other one is present.
     */
    fun displayName(isEnglishLocale: Boolean): String? = if (isEnglishLocale) planDisplayNameEn else planDisplayNameHi
}
