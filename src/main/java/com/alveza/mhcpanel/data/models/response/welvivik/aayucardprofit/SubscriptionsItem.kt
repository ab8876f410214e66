package com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit

import com.google.gson.annotations.SerializedName as ApiField
import app.util3.DateUtils2
import java.util.Date

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 */
data class SubscriptionsItem(

    @ApiField("validTill")
    val validTill: Int? = null,

    @ApiField("originalPrice")
    val originalPrice: Int? = null,

    @ApiField("source")
    val source: Int? = null,

    @ApiField("activatedBy")
    val activatedBy: Int? = null,

    @ApiField("userName")
    val userName: String? = null,

    @ApiField("userId")
    val userId: Int? = null,

    @ApiField("activatorType")
    val activatorType: Int? = null,

    @ApiField("addedOn")
    val addedOn: Long? = null,

    @ApiField("familyId")
    val familyId: Int? = null,

    @ApiField("phoneNumber")
    val phoneNumber: String? = null,

    @ApiField("price")
    val price: Int? = null,

    @ApiField("consultedCount")
    val consultedCount: Int? = null,

    @ApiField("commission")
    val commission: Int? = null,

    @ApiField("id")
    val id: Int? = null,

    @ApiField("offlineTransactionId")
    val offlineTransactionId: String? = null,

    @ApiField("activationFlow")
    val activationFlow: Int? = null,

    @ApiField("maxConsultations")
    val maxConsultations: Int? = null,

    @ApiField("plan")
    val plan: String? = null,

    @ApiField("planDisplayNameEn")
    val planDisplayNameEn: String? = null,

    @ApiField("planDisplayNameHi")
    val planDisplayNameHi: String? = null,

    @ApiField("cardClass")
    val cardClass: Int? = null

) {
    fun addedOnTime(): String {
        // A null addedOn becomes 0, so a missing value prints the epoch start instead of throwing.
        // The value goes through secondsToMillis because Date takes milliseconds.
        val timeInMs = DateUtils2.secondsToMillis(addedOn ?: 0L)
        return DateUtils2.createFormat("dd/MM/yyyy").format(Date(timeInMs))
    }

    /**
     * Returns the chosen language's name as is, even when null; there is no fallback to the other
     * language.
     */
    fun displayName(isEnglishLocale: Boolean): String? = if (isEnglishLocale) planDisplayNameEn else planDisplayNameHi
}
