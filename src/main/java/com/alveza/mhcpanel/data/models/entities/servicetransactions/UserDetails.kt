package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields may be null, so callers must check id and name before using them.
 */
data class UserDetails(
    @field:b_2("id") val id: Int?,
    @field:b_2("name") val name: String?
)
