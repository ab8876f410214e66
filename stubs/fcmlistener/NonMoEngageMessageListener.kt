// Stand-in for the MoEngage SDK's listener for Firebase messages that are not MoEngage's own, which
// the registry does not serve: the stand-in messaging service hands such messages to it.
package fcmlistener

import com.google.firebase.messaging.RemoteMessage

interface NonMoEngageMessageListener {
    fun onMessageReceived(message: RemoteMessage)
}
