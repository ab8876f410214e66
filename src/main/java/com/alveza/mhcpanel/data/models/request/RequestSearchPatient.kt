/*
 * Gson-serialized patient search body whose Kotlin names differ from its JSON keys: queryType goes
 * out as searchkey, query as value.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestSearchPatient(
    @SerializedName("searchkey")
    val queryType: String,
    @SerializedName("value")
    val query: String,
) {
    /**
     * Constants to pass as queryType; the chosen string is sent under searchkey.
     */
    companion object {

        const val QUERY_TYPE_ALVEZA_ID = "userId"
        const val QUERY_TYPE_MOBILE_NUMBER = "phoneNumber"
    }
}
