package com.alveza.mhcpanel.data.models.request.generalotpverification

import com.google.gson.annotations.SerializedName as b_2

data class RequestVerifyGeneralPurposeOtp(
    @b_2("otp")val otp:String,
    @b_2("payoutInformation")val payoutInformation:PayoutsInformation
){
    /**
     * holderName is annotated with "customerName", so the two names differ.
     */
    data class PayoutsInformation(
        @b_2("vpa")val vpa:String,
        @b_2("customerName")val holderName:String
    )
}
