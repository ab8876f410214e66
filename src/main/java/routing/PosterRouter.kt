package routing

import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink
import app.link.WebUrls
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

/** The posters dashboard's links: help, nudges and banners, and a poster's preview. */
class PosterRouter(private val navigator: DeeplinkNavigator) {

    fun openHelp() {
        navigator.openDeeplink(WebUrls.agentHelpUrl(purpose = "ad_posters"))
    }

    fun openDeepLink(link: String) {
        navigator.openDeeplink(link)
    }

    /** The custom posters' first tile makes a new poster; any other tile opens that poster. */
    fun openPoster(posterId: String, title: String, sectionId: String) {
        if (posterId == Poster.ADD_NEW_CUSTOM_POSTER) {
            navigator.openDeeplink("https://links.app.example/customPoster")
        } else {
            navigator.openDeeplink(WebUrls.posterPreviewUrl(posterId, title, sectionId))
        }
    }
}
