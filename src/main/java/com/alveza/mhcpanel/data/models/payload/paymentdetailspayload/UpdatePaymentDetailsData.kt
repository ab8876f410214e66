/*
 * Gson model carrying a target string sent by the server, which position turns into an index.
 */
package com.alveza.mhcpanel.data.models.payload.paymentdetailspayload

import com.google.gson.annotations.SerializedName

data class UpdatePaymentDetailsData(
    @SerializedName("target")
    val target: String
) {

    /**
     * Recomputed on each read: account_number gives 0, pan_number gives 1, and any other target
     * throws IllegalStateException.
     */
    val position
        get() = when (target) {
            ACCOUNT_NUMBER -> 0
            PAN_NUMBER -> 1
            else -> throw IllegalStateException("Unknown target sent from Server:- $target")
        }

    companion object {
        private const val ACCOUNT_NUMBER = "account_number"
        private const val PAN_NUMBER = "pan_number"
    }

}
