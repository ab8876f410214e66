/*
 * ObjectBox entity holding bank and PAN details; the var fields can be changed in place as form
 * input, while the val PAN status fields and the editability flag are fixed once an instance is
 * built.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * obId defaults to 0, which ObjectBox treats as a new object and replaces with an assigned id on
 * the first put.
 */
@Entity
data class PaymentDetailsDraft(
    @Id
    override var obId: Long = 0,
    var accountHolderName: String? = null,
    var accountNumber: String? = null,
    var reEnterAccountNumber: String? = null,
    var ifscCode: String? = null,
    var bankName: String? = null,
    var branchAddress: String? = null,
    var gstinNumber: String? = null,
    var panCardPic: String? = null,
    var panCardNumber: String? = null,
    var panRejectReason: Int? = null,
    val panImageUrl: String? = null,
    val panUploadUrl: String? = null,
    val panVerified: Boolean = false,
    val isBankDetailsEditable: Boolean = true
) : SehatSathiEntity
