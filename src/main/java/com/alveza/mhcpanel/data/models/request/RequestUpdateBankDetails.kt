/*
 * Bank and tax details for an update request, each sent under its SerializedName key.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestUpdateBankDetails(
    @SerializedName("accountHolder") val accountHolder: String,
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("ifscCode") val ifscCode: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("branchAddress") val branchAddress: String,
    @SerializedName("PAN") val PAN: String,
    @SerializedName("GSTIN") val GSTIN: String?
)
