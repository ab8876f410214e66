package com.alveza.mhcpanel.data.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only data lacks a default; status defaults to 0, errCode to -1.
 */
data class ServerResponse<T>(
    @b_2("status") var status: Int = 0,
    @b_2("msg") var message: String = "",
    @b_2("errCode") var errCode: Int = -1,
    @b_2("data") var data: T
)
