/*
 * Gson request body naming a consultation by id and type; every field has a default, so it can be
 * built with no arguments, giving returnRequest false and returnResponse true.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestErx(
    @SerializedName("consultationId")
    val consultationId: Int = 0,
    @SerializedName("consultationType")
    val consultationType: String = "",
    @SerializedName("returnRequest")
    val returnRequest: Boolean = false,
    @SerializedName("returnResponse")
    val returnResponse: Boolean = true
)
