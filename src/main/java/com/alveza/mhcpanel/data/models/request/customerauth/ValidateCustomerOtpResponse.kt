/*
 * Gson-mapped result holding a familyManagementToken string and a list of SessionUser objects read
 * from the "users" key.
 */
package com.alveza.mhcpanel.data.models.request.customerauth

import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.google.gson.annotations.SerializedName

data class ValidateCustomerOtpResponse(
    @SerializedName("familyManagementToken")
    val familyManagementToken : String,
    @SerializedName("users")
    val users : List<SessionUser>
)
