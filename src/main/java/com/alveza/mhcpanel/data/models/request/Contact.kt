/*
 * Contact request model whose name is optional and defaults to null.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    val name: String? = null
)
