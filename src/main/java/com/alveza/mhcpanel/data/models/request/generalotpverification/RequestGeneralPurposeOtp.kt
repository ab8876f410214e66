package com.alveza.mhcpanel.data.models.request.generalotpverification

import com.google.gson.annotations.SerializedName as b_2

/**
 * Neither phoneNumber nor purpose is checked or formatted in this class.
 */
data class RequestGeneralPurposeOtp(
    @b_2("phoneNumber")val phoneNumber:String,
    @b_2("purpose")val purpose:String
)
