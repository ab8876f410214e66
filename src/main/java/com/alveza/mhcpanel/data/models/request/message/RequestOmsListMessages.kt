package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName as FieldName

/**
 * pharmacyId goes out under the field name "pid", not its property name.
 */
data class RequestOmsListMessages(
    @FieldName("appGUID")
    val appGUID: String,

    @FieldName("orderId")
    val orderId: Int,

    @FieldName("pid")
    val pharmacyId: Long,

    @FieldName("lastMid")
    val lastMid: Long // last message id
)
