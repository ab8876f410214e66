package com.alveza.mhcpanel.data.models.request

/**
 * No SerializedName here, so renaming a property changes its JSON key.
 */
data class RequestProfitList(
    val cardState: String = "",
    val pageSize: Int = 0,
    val pageNumber: Int = 0
)
