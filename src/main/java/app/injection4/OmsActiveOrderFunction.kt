/*
 * Adapts NotificationHandler to a function type: each call passes the params unchanged to
 * parseOmsActiveOrderNotification and returns Unit.
 */
package app.injection4

import app.di.providers.NotificationHandler
import com.alveza.mhcpanel.domain.usecase.orderlisting.OmsOnGoingOrderNotificationParams

class OmsActiveOrderFunction(private val handler : NotificationHandler) :
    (OmsOnGoingOrderNotificationParams) -> Unit {
    override fun invoke(params: OmsOnGoingOrderNotificationParams) {
        handler.parseOmsActiveOrderNotification(params)
    }

}
