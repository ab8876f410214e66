/*
 * Holds one contact's id, name, number and lookup key; invited defaults to false.
 */
package com.alveza.mhcpanel.data.models.response

data class ContactResponse(
    val id: Int,
    val name: String,
    val number: String,
    val lookUpKey: String,
    val invited: Boolean = false
)
