package links

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigateUri
import androidx.core.net.toUri

/** Opens a link through the app's deeplink navigator, on top of the current screen once only. */
fun launchUri(uri: Uri, navigator: DeeplinkNavigator): Boolean = navigator.navigateUri(uri)

/** Opens this link through the app's deeplink navigator. */
fun String.launchUri(navigator: DeeplinkNavigator): Boolean = launchUri(toUri(), navigator)
