/*
 * Queues deeplink requests on two unlimited channels and exposes each channel as a flow for a
 * collector to consume.
 */
package app.deeplink

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class DeeplinkNavigatorImpl : DeeplinkNavigator {
    /**
     * Unlimited capacity lets trySend succeed without suspending while the channel is open, so
     * every send method returns at once.
     */
    private val eventChannel = Channel<DeeplinkEvent>(Channel.UNLIMITED)
    private val navigateChannel = Channel<DeeplinkEvent.Navigate>(Channel.UNLIMITED)

    override fun canNavigate(deeplink: Uri) : Boolean {
        // Sends to the navigate channel, not the event channel, with empty options; the result
        // only says whether the send went through.
        return navigateChannel.trySend(DeeplinkEvent.Navigate(deeplink, {})).isSuccess
    }

    override fun navigateFlow() = navigateChannel.receiveAsFlow()
    override fun eventFlow() = eventChannel.receiveAsFlow()

    override fun navigate(
        deeplink: String,
        singleTop: Boolean,
        animBuilder: AnimBuilder.() -> Unit
    ): Boolean = navigateUri(deeplink.toUri()) {
        launchSingleTop = singleTop
        anim(animBuilder)
    }

    override fun navigateUri(
        deeplink: Uri,
        builder: NavOptionsBuilder.() -> Unit
    ): Boolean = eventChannel.trySend(DeeplinkEvent.Navigate(deeplink, builder)).isSuccess

}
