/*
 * Holds a user id and name mapped to JSON keys, both nullable.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?
)
