/*
 * A no-argument action that sets showIntro to false and then opens a fixed deeplink through the
 * given DeeplinkNavigator, in that order.
 */
package app.ui.content

import androidx.compose.runtime.MutableState
import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink
import kotlin.jvm.internal.Lambda

class DismissAndOpenIntroAction(
    val context: DeeplinkNavigator,
    val showIntro: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        setBooleanState(showIntro, false)

        context.openDeeplink("https://static.example/belleRo")
    }
}
