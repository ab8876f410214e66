/*
 * Holds nullable user demographic and identity fields; user_Id and userId are two separate Int
 * fields.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

data class UserDetails(
    val age: Int?,
    val city: String?,
    val country: String?,
    val gender: String?,
    val state: String?,
    val userName: String?,
    val user_Id: Int?,
    val userId: Int?
)
