/*
 * Describes the Gson-serialized JSON body for creating a recharge transaction: an integer amount,
 * a gateway name and optional purpose parameters.
 */
package com.alveza.mhcpanel.data.models.request.recharge

import com.google.gson.annotations.SerializedName

data class RequestCreateTransaction(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("paymentGateway")
    val paymentGateway: String,
    @SerializedName("rechargePurposeParams")
    val rechargePurposeParams: RechargePurpose?
) {
    /**
     * Nested object sent under the rechargePurposeParams key; the outer field is nullable, so it
     * may be absent.
     */
    data class RechargePurpose(
        @SerializedName("serviceTokenV2")
        val serviceTokenV2: String
    )
}
