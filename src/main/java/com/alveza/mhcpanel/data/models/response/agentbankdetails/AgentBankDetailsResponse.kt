package com.alveza.mhcpanel.data.models.response.agentbankdetails

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Every field is nullable but has no default, so callers must pass each one explicitly. Null
 * stands for an absent value.
 */
data class AgentBankDetailsResponse(

        @FieldName("panRejectReason")
        val panRejectReason: Int?,

        @FieldName("panImageUrl")
        val panImageUrl: String?,

        @FieldName("panUploadUrl")
        val panUploadUrl: String?,

        @FieldName("panVerified")
        val panVerified: Boolean?,

        @FieldName("bankAccountData")
        val bankAccountData: BankAccountData?,

        @FieldName("allowBankAccountUpdate")
        val allowBankAccountUpdate: Boolean?
)
