package links

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigateUri

/** Opens a link through the app's deeplink navigator, on top of the current screen once only. */
fun launchUri(uri: Uri, navigator: DeeplinkNavigator): Boolean = navigator.navigateUri(uri)
