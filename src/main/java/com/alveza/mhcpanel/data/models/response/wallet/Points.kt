package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps each JSON key to a non-null Int, and no field has a default value.
 */
data class Points(

    @JsonKey("bp")
    val bp: Int,
    @JsonKey("habits")
    val habits: Int,
    @JsonKey("img_upload")
    val imgUpload: Int,
    @JsonKey("laref")
    val laref: Int,
    @JsonKey("new_account")
    val newAccount: Int,
    @JsonKey("prv_data")
    val prvData: Int,
    @JsonKey("revisits")
    val revisits: Int,
    @JsonKey("sugar")
    val sugar: Int
)
