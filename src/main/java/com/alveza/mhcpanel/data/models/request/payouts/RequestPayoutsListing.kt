/*
 * Wraps a single hardRefresh Boolean and, unlike its sibling request models, declares no Gson
 * field names.
 */
package com.alveza.mhcpanel.data.models.request.payouts

data class RequestPayoutsListing(
    val hardRefresh: Boolean
)
