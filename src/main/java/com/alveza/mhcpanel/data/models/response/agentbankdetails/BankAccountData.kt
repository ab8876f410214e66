/*
 * Holds bank account and tax identity details, parsed by Gson and nested in the bank details
 * response.
 */
package com.alveza.mhcpanel.data.models.response.agentbankdetails

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so callers must check them, and editable may be null rather
 * than false.
 */
data class BankAccountData(

        @SerializedName("accountHolderName")
        val accountHolderName: String?,

        @SerializedName("accountNumber")
        val accountNumber: String?,

        @SerializedName("ifscCode")
        val ifscCode: String?,

        @SerializedName("bankName")
        val bankName: String?,

        @SerializedName("branchAddress")
        val branchAddress: String?,

        @SerializedName("pan")
        val pan: String?,

        @SerializedName("gstin")
        val gstin: String?,

        @SerializedName("editable")
        val editable: Boolean?,

        @SerializedName("id")
        val id: Int
)
