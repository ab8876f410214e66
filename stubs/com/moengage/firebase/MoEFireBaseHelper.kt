// Stand-in for the MoEngage SDK's Firebase module, which the registry does not serve: its helper
// singleton, and its messaging service (declared in the manifest), which hands each Firebase message
// that is not MoEngage's own to the listeners that the app registered (listeners.ListenerCache), and
// each new token to its token listeners. MoEngage's own pushes come from no server here.
package com.moengage.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import common.PushToken
import listeners.ListenerCache
import sdklog.Logger

class MoEFireBaseHelper {
    companion object {
        @JvmField var b: MoEFireBaseHelper? = null
    }
}

class MoEFireBaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data["push_from"] == "moengage") {
            Logger.print(3, null) { "FCM_MoEFireBaseMessagingService a MoEngage push: no campaigns here" }
            return
        }
        ListenerCache.messageListeners.forEach { it.onMessageReceived(message) }
    }

    override fun onNewToken(token: String) {
        ListenerCache.tokenListeners.forEach { it.onTokenAvailable(PushToken("FCM", token)) }
    }
}
