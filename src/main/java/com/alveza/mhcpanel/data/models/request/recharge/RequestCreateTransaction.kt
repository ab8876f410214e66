package com.alveza.mhcpanel.data.models.request.recharge

import com.google.gson.annotations.SerializedName as b_2

/**
 * rechargePurposeParams is nullable, so a transaction may carry no recharge purpose.
 */
data class RequestCreateTransaction(
    @b_2("amount")
    val amount: Int,
    @b_2("paymentGateway")
    val paymentGateway: String,
    @b_2("rechargePurposeParams")
    val rechargePurposeParams: RechargePurpose?
) {
    data class RechargePurpose(
        @b_2("serviceTokenV2")
        val serviceTokenV2: String
    )
}
