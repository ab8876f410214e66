/*
 * Holds a Long dts, an integer commission and a count of cards sold.
 */
package com.alveza.mhcpanel.data.models.response

data class ResponseWelviVikYesterdayEarnings(
    val dts: Long,
    val commission: Int,
    val cardsSold: Int
)
