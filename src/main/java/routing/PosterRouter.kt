package routing

import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink
import app.link.WebUrls

/** The posters dashboard's links: help, nudges and banners, and a poster's preview. */
class PosterRouter(private val navigator: DeeplinkNavigator) {

    fun openHelp() {
        navigator.openDeeplink(WebUrls.agentHelpUrl(purpose = "ad_posters"))
    }

    fun openDeepLink(link: String) {
        navigator.openDeeplink(link)
    }

    fun openPoster(posterId: String, title: String, sectionId: String) {
        navigator.openDeeplink(WebUrls.posterPreviewUrl(posterId, title, sectionId))
    }
}
