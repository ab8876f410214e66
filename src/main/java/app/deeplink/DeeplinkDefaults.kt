package app.deeplink

import android.net.Uri
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder

fun DeeplinkNavigator.navigateUri(
    uri: Uri,
    builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
): Boolean = navigateUri(uri, builder)

fun DeeplinkNavigator.navigate(
    deeplink: String,
    singleTop: Boolean = true,
    animBuilder: AnimBuilder.() -> Unit = DeeplinkNavigator.AnimationMaps.pathToAnimationMapper(deeplink)
): Boolean = navigate(deeplink, singleTop, animBuilder)

/** Opens the deeplink in its default-argument form: mask and marker are the call's default bits; a null builder means single top. */
@Suppress("UNUSED_PARAMETER")
fun openDeeplink(
    navigator: DeeplinkNavigator,
    deeplink: Uri,
    builder: (NavOptionsBuilder.() -> Unit)?,
    mask: Int,
    marker: Any?
): Boolean = navigator.navigateUri(deeplink, builder ?: { launchSingleTop = true })

/** Opens the deeplink single-top, with the animations that its path maps to. */
fun DeeplinkNavigator.openDeeplink(deeplink: String): Boolean = navigate(deeplink)
