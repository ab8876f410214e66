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
