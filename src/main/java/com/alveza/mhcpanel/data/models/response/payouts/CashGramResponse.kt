/*
 * Gson model of one cashgram record, with helpers that check redeemability against PayoutStatus
 * codes and reformat the pcDt date for display.
 */
package com.alveza.mhcpanel.data.models.response.payouts

import com.google.gson.annotations.SerializedName
import app.util3.DateUtils2 as DateFormatter

data class CashGramResponse(
    @SerializedName("agentId")
    val agentId: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("canRegenerateLink")
    val canRegenerateLink: Boolean,
    @SerializedName("gramId")
    val gramId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("pc")
    val pc: Long,
    @SerializedName("pcDt")
    val pcDt: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("transientGramId")
    val transientGramId: String,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("active")
    val active: Boolean,
){
    fun canBeRedeemed(): Boolean {
        // Only state_active (1) counts as redeemable, so pending, redeemed and every other code
        // return false.
        val canBeRedeemed = listOf(
            PayoutStatus.state_active
        ).contains(state)
        return canBeRedeemed
    }

    // pcDt holds the date after a "|" separator
    fun payoutTime(): String {
        // Splits on "|" and parses the second segment, so the text after the first separator must
        // be yyyy-MM-dd; with no separator, the [1] index throws.
        val date = DateFormatter.createFormat("yyyy-MM-dd").parse(pcDt.split("|")[1])
        // Reformats the date as full month name and year, dropping the day.
        return DateFormatter.createFormat("MMMM, yyyy").format(date)
    }
}
