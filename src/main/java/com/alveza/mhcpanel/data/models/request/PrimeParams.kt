/*
 * Request parameters with a required plan, unlike the nullable plan of AcsParams.
 */
package com.alveza.mhcpanel.data.models.request

data class PrimeParams(
    val plan: String,
)
