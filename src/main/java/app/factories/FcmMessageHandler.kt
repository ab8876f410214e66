/*
 * Routes each incoming FCM message to one of two paths, chosen by its notification_source data
 * entry. Flyy messages are parsed and passed to the FlyyNotificationPoster, and are shown only
 * when their type is a reward type. All other messages are parsed as app payloads and counted as
 * received when they carry an opsnid. They are then either handed to the silent parser or shown
 * and stored. Each path catches its own exceptions and logs them under a separate tag, so a parse
 * or handling exception is logged and not thrown to the caller.
 */
package app.factories

import com.google.firebase.messaging.RemoteMessage
import com.alveza.mhcpanel.data.models.payload.toAgenNotification
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import debug.NotificationDebug
import debugtools.showDebugNotification
import fcmlistener.NonMoEngageMessageListener
import flyy.REWARD_NOTIFICATION_TYPES
import logging.CrashLogger
import app.di.providers.FlyyNotificationPoster
import app.di.providers.NotificationHandler
import parsing.parseFlyyNotificationPayload
import parsing.parseNotificationPayload
import javax.inject.Inject

class FcmMessageHandler @Inject constructor(
    private val parseNotification: NotificationHandler,
    private val parseFlyyNotification: FlyyNotificationPoster
) : NonMoEngageMessageListener {

    override fun onMessageReceived(message: RemoteMessage) {
        CrashLogger.log("Message Received")
        // Only an exact match on "flyy_sdk" selects the Flyy path; a missing key gives null and
        // falls through to the app payload path.
        if (message.data["notification_source"] == "flyy_sdk") {
            try {
                val payload = message.parseFlyyNotificationPayload()
                showDebugNotification(NotificationDebug) { parseFlyyNotification.showNotification(payload) }
                // Flyy payloads whose type is not a reward type are parsed but not shown on this
                // path.
                if (payload.notificationType in REWARD_NOTIFICATION_TYPES) {
                    parseFlyyNotification.showNotification(payload)
                }
            } catch (e: Exception) {
                // Tag "b" marks failures on the Flyy path and tag "e" marks failures on the app
                // path, so the logs tell the two apart.
                CrashLogger.tag("b")
                CrashLogger.e(e)
            }
        } else {
            try {
                val payload = message.parseNotificationPayload()
                showDebugNotification(NotificationDebug) { parseNotification.showNotification(payload) }
                val opsnid = payload.opsnid
                if (opsnid != null) {
                    // The received event is recorded before the silent or visible decision, so
                    // silent payloads are counted too.
                    parseNotification.incrementStatCounterUseCase.execute(
                        RequestIncrementStatCounter(opsnid = opsnid.toLong(), event = "received")
                    )
                }
                // silent is compared with true, so a null value counts as not silent and the
                // notification is shown.
                if (payload.silent == true) {
                    parseNotification.silentParser.parse(payload)
                } else {
                    parseNotification.showNotification(payload)
                    // The dirty flag is set before the converted payload is stored through
                    // updateNotificationsUseCase.
                    parseNotification.markNotificationStateDirtyUseCase.execute(true)
                    parseNotification.updateNotificationsUseCase.execute(payload.toAgenNotification())
                }
            } catch (e: Exception) {
                CrashLogger.tag("e")
                CrashLogger.e(e)
            }
        }
    }
}
