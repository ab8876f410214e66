package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not a data class, so no equals, hashCode or copy; query is tagged "name".
 */
class CustomerSearchRequest(
    @b_2("name")
    val query: String
)
