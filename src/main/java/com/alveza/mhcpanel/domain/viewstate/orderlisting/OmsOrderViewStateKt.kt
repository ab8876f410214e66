@file:JvmName("OmsOrderViewStateKt")

package com.alveza.mhcpanel.domain.viewstate.orderlisting

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import app.util3.DateUtils2 as DateUtils

// pending orders, or status 7 orders closed after the start of yesterday
fun OmsOrders.isActiveOrder() = (pharmacyStatus == 7 && closedAt > DateUtils.instance.millisToSeconds(
    DateUtils.instance.getYesterday().time
)) || (pharmacyStatus == 1 || pharmacyStatus == 2 || pharmacyStatus == 4)

// status 7 orders closed before yesterday, or other orders that are not pending
fun OmsOrders.isClosedOrder(): Boolean =
    (pharmacyStatus == 7 &&
            closedAt < DateUtils.instance.millisToSeconds(DateUtils.instance.getYesterday().time))
            || (pharmacyStatus != 7 && !(pharmacyStatus == 1 || pharmacyStatus == 2 || pharmacyStatus == 4))
