// Stand-in for the MoEngage SDK's cache of the app's Firebase listeners, which the registry does not
// serve: the messaging service (com.moengage.firebase.MoEFireBaseMessagingService) hands them on.
package listeners

import fcmlistener.NonMoEngageMessageListener
import java.util.concurrent.CopyOnWriteArraySet
import tokenlistener.TokenAvailableListener

object ListenerCache {
    val messageListeners: MutableSet<NonMoEngageMessageListener> = CopyOnWriteArraySet()
    val tokenListeners: MutableSet<TokenAvailableListener> = CopyOnWriteArraySet()
}
