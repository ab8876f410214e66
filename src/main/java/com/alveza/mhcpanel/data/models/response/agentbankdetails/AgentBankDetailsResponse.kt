/*
 * Holds a Gson-parsed response on PAN verification, bank account data and whether account updates
 * are allowed.
 */
package com.alveza.mhcpanel.data.models.response.agentbankdetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so callers must null-check each one.
 */
data class AgentBankDetailsResponse(

        @SerializedName("panRejectReason")
        val panRejectReason: Int?,

        @SerializedName("panImageUrl")
        val panImageUrl: String?,

        @SerializedName("panUploadUrl")
        val panUploadUrl: String?,

        @SerializedName("panVerified")
        val panVerified: Boolean?,

        @SerializedName("bankAccountData")
        val bankAccountData: BankAccountData?,

        @SerializedName("allowBankAccountUpdate")
        val allowBankAccountUpdate: Boolean?
)
