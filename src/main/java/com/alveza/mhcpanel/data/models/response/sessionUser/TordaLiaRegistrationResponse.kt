/*
 * Gson-mapped registration reply; user is nullable, so a missing field gives null.
 */
package com.alveza.mhcpanel.data.models.response.sessionUser

import com.google.gson.annotations.SerializedName

data class TordaLiaRegistrationResponse(
    @SerializedName("user")
    val user: SessionUser?
)
