/*
 * Request parameters holding a single required offer code.
 */
package com.alveza.mhcpanel.data.models.request

data class CouponParams(
    val offerCode: String,
)
