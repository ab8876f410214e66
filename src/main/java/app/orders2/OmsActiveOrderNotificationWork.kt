/*
 * Decides whether an active-order notification may show and hands the built parameters to a
 * callback that the caller supplies. w reads the current hour and decodes the agent JSON kept in
 * SettingsStore.authSecret to get notification preferences. It combines hour, preference and order
 * count into one flag, then calls the callback and logs the run. The callback is called on every
 * run, and the decision reaches it only through allowNotification.
 */
package app.orders2

import javax.inject.Inject

import app.settings.SettingsStore
import app.util3.DateUtils2 as DateUtils
import com.google.gson.Gson
import com.google.zxing.oned.rss.expanded.decoders.o_2
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.R
import logging.CrashLogger
import java.util.Calendar

class OmsActiveOrderNotificationWork @Inject constructor(private val agentPreferences: SettingsStore) :
        o_2<OmsActiveOrderNotificationWork.Params, Unit>(13) {

    /**
     * Builds the notification params; the notification is allowed only between 8:00 and 21:59,
     * when the agent enabled new-order notifications and there is at least one order.
     */
    override fun w(parameters: Params) {
        val count = parameters.count

        val calendar=  DateUtils.instance.getCalendar(false)
        val hourOfDay=calendar.get(Calendar.HOUR_OF_DAY)

        val rawAgent= agentPreferences.authSecret
        var notificationPreference:Agent.NotificationPreferences?=null
        // A blank stored value skips parsing and leaves the preference null; non-blank text that
        // is not valid JSON makes Gson throw out of w.
        if(!rawAgent.isBlank()){
            val agentData= Gson().fromJson<Agent>(rawAgent,AgentTypeToken().type)
            notificationPreference=agentData.notificationPreferences

        }

        var allowNotification= hourOfDay in 8..21
        // A missing preference object and a null newOrder both count as disabled.
        allowNotification=allowNotification && (notificationPreference?.newOrder ?:false)
        // A count of 0 or less blocks the notification: hour 10, newOrder true and count 0 give
        // false.
        allowNotification=allowNotification && count>0

        val parameteres= OmsOnGoingOrderNotificationParams(allowSound=parameters.allowSound, allowHeadsUp = parameters.allowHeadsUp, isSticky = parameters.sticky,
            title= R.string.oms_active_order_notification_title, titleSingular = R.string.oms_active_order_notification_title_singular,
            body = R.string.oms_active_order_notification_body, count = count, allowNotification = allowNotification)

        parameters.notificationBody(parameteres)

        // This is logged whether or not the notification was allowed.
        val logMessage = "oms active order notification at "+
                "${calendar.time} Count:${
                    count
                }"
        CrashLogger.log(logMessage)
    }

    data class Params(
            val count: Int,
            val allowSound: Boolean,
            val allowHeadsUp: Boolean,
            val sticky: Boolean,
            val notificationBody: (OmsOnGoingOrderNotificationParams) -> Unit
    )

}
