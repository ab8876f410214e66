/*
 * Wraps a server reply for Gson: status, message and error code beside a payload of type T.
 */
package com.alveza.mhcpanel.data.models

import com.google.gson.annotations.SerializedName

data class ServerResponse<T>(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("errCode") var errCode: Int = -1,
    @SerializedName("data") var data: T
)
