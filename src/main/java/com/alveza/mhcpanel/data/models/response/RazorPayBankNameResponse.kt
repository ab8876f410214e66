/*
 * Gson model with nullable BANK and ADDRESS values, each null unless supplied.
 */
package com.alveza.mhcpanel.data.models.response

import com.google.gson.annotations.SerializedName

data class RazorPayBankNameResponse (
    @SerializedName("BANK")
    val BANK: String? = null,
    @SerializedName("ADDRESS")
    val ADDRESS: String? = null,
)
