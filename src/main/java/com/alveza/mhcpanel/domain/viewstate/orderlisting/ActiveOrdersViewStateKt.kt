/*
 * Builds ActiveOrdersViewState rows from OmsOrders and formats a timestamp in seconds as a date, a
 * relative day or a clock time, depending on how recent it is.
 */
package com.alveza.mhcpanel.domain.viewstate.orderlisting

import android.text.format.DateUtils
import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import java.util.Calendar

/**
 * The caller supplies the estimated delivery time, and pharmacyStatus becomes chatStatus. A
 * missing declineOrder gives a null reason, and a null reportedCustomer gives false.
 */
fun OmsOrders.toActiveOrdersViewState(estDelTimeStamp: Long): ActiveOrdersViewState {

    return ActiveOrdersViewState(
        orderId = orderId,
        chatStatus = pharmacyStatus,
        orderStatus = orderStatus,
        customerName = username,
        customerPic = userProfilePic,
        timeStamp = ts,
        userPrPicVersion = userPrPicVersion,
        prPicToken = prpicToken,
        userId = userId,
        msgCount = messageCount,
        deliveryTime = estDelTimeStamp,
        customerPaymentMode = customerPaymentMode,
        declineReason = declineOrder?.reasonCase,
        aayuUnfulfillStatusTimeout = aayuUnfulfillStatusTimeout,
        reportedCustomer = reportedCustomer ?: false,
        ropsState = ropsState
    )
}


fun Long.toFormattedDate(): String {
    val todayCal = Calendar.getInstance()
    todayCal[Calendar.HOUR_OF_DAY] = 0
    todayCal[Calendar.MINUTE] = 0
    todayCal[Calendar.SECOND] = 0
    val todayStart = todayCal.time
    // On the first of the month this sets day 0, which the lenient calendar rolls back to the last
    // day of the previous month.
    todayCal[Calendar.DAY_OF_MONTH] = todayCal[Calendar.DAY_OF_MONTH] - 1
    val yesterdayStart = todayCal.time

    // The same calendar is reused to hold the timestamp, which is converted from seconds first.
    todayCal.timeInMillis = DateUtils2.secondsToMillis(this)

    // Times before yesterday's midnight give dd/MM/yyyy, and times before today's midnight give a
    // relative string at day granularity. Anything later, including the future, gives a 12-hour
    // time such as 03:45 PM.
    return when {
        todayCal.time.before(yesterdayStart) -> {
            //DATE
            DateUtils2.createFormat("dd/MM/yyyy").format(todayCal.time)
        }
        todayCal.time.before(todayStart) -> {
            //YESTERDAY
            DateUtils.getRelativeTimeSpanString(
                todayCal.timeInMillis,
                System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS
            ).toString()
        }
        else -> {
            //TIME
            DateUtils2.createFormat("hh:mm a").format(todayCal.time)
        }
    }

}
