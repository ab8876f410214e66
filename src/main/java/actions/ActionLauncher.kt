package actions

import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink

/** Opens the custom poster screen's links: a link the screen shows, and the store website's setup. */
class ActionLauncher(private val navigator: DeeplinkNavigator) {
    fun launch(link: String) {
        navigator.openDeeplink(link)
    }

    fun openWebsiteSetup() {
        navigator.openDeeplink("https://links.app.example/belleRo")
    }
}
