/*
 * Gson request body that pairs a one-time code with a nested object of payout details.
 */
package com.alveza.mhcpanel.data.models.request.generalotpverification

import com.google.gson.annotations.SerializedName

data class RequestVerifyGeneralPurposeOtp(
    @SerializedName("otp")val otp:String,
    @SerializedName("payoutInformation")val payoutInformation:PayoutsInformation
){
    data class PayoutsInformation(
        @SerializedName("vpa")val vpa:String,
        @SerializedName("customerName")val holderName:String
    )
}
