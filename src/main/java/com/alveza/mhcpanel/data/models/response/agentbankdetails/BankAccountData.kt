package com.alveza.mhcpanel.data.models.response.agentbankdetails

import com.google.gson.annotations.SerializedName as FieldName

/**
 * id is the only non-null field and has no default. The other fields, including editable, may be
 * null and must be checked before use.
 */
data class BankAccountData(

        @FieldName("accountHolderName")
        val accountHolderName: String?,

        @FieldName("accountNumber")
        val accountNumber: String?,

        @FieldName("ifscCode")
        val ifscCode: String?,

        @FieldName("bankName")
        val bankName: String?,

        @FieldName("branchAddress")
        val branchAddress: String?,

        @FieldName("pan")
        val pan: String?,

        @FieldName("gstin")
        val gstin: String?,

        @FieldName("editable")
        val editable: Boolean?,

        @FieldName("id")
        val id: Int
)
