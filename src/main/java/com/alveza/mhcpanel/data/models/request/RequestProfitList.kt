/*
 * Holds serialNumber with start and end limits, unannotated, so JSON keys follow property names;
 * every field defaults to empty or zero.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestProfitList(
    val serialNumber: String = "",
    val endLimit: Int = 0,
    val startLimit: Int = 0
)
