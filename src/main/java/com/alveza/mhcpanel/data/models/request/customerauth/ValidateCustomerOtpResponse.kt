package com.alveza.mhcpanel.data.models.request.customerauth

import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.google.gson.annotations.SerializedName as b_2

/**
 * One familyManagementToken comes with the whole users list, which the type allows to be empty.
 */
data class ValidateCustomerOtpResponse(
    @b_2("familyManagementToken")
    val familyManagementToken : String,
    @b_2("users")
    val users : List<SessionUser>
)
