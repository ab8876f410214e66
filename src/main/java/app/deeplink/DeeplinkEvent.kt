/*
 * Models the events a deeplink navigator emits: a navigation carrying a URI and its options
 * builder, plus three events with no data.
 */
package app.deeplink

import android.net.Uri
import androidx.navigation.NavOptionsBuilder

sealed class DeeplinkEvent {
    class Navigate(val uri: Uri, val navOptions:  NavOptionsBuilder.() -> Unit) : DeeplinkEvent()
    object Ignored : DeeplinkEvent()
    object Back : DeeplinkEvent()
    object Up : DeeplinkEvent()
}
