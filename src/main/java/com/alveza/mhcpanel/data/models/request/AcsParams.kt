/*
 * Request parameters with an optional plan that defaults to null.
 */
package com.alveza.mhcpanel.data.models.request

data class AcsParams(
    val plan: String? = null
)
