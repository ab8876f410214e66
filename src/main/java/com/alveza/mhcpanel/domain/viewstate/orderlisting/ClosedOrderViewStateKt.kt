/*
 * Maps an OmsOrders record to a ClosedOrderViewState by renaming its fields, and sets the Java
 * class name that holds this extension.
 */
@file:JvmName("ClosedOrderViewStateKt")

package com.alveza.mhcpanel.domain.viewstate.orderlisting

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders

/**
 * price is the sum of the net payable and delivery amounts converted with toInt, and a null
 * reportedCustomer becomes false.
 */
fun OmsOrders.toOrderHistoryViewState() = ClosedOrderViewState(
    chatStatus = pharmacyStatus,
    orderId = orderId,
    orderStatus = orderStatus,
    customerName = username,
    timeStamp = ts,
    userPrPicVersion = userPrPicVersion,
    prPicToken = prpicToken,
    userId = userId,
    price = (netPayableAmount + deliveryChargeAmount).toInt(),
    customerPaymentMode = customerPaymentMode,
    declineReason = declineOrder?.reasonCase,
    aayuUnfulfillStatusTimeout = aayuUnfulfillStatusTimeout,
    reportedCustomer = reportedCustomer ?: false,
    ropsState = ropsState,
    customerFeedback = customerFeedback
)
