/*
 * Gson model for a wallet points breakdown, one integer per category keyed by the JSON names in
 * each annotation.
 */
package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null Int, so the JSON is expected to carry all eight keys as numbers.
 */
data class Points(

    @SerializedName("bp")
    val bp: Int,
    @SerializedName("habits")
    val habits: Int,
    @SerializedName("img_upload")
    val imgUpload: Int,
    @SerializedName("laref")
    val laref: Int,
    @SerializedName("new_account")
    val newAccount: Int,
    @SerializedName("prv_data")
    val prvData: Int,
    @SerializedName("revisits")
    val revisits: Int,
    @SerializedName("sugar")
    val sugar: Int
)
