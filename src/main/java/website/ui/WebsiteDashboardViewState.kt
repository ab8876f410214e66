package website.ui

import androidx.annotation.Keep

// This class represents the state of the website dashboard view
@Keep
data class WebsiteDashboardViewState(
    val uiItems: List<WebsiteDashboardItem> = emptyList()
) {
    companion object {
        /**
         * Equal to WebsiteDashboardViewState(), holding an empty item list.
         */
        val DEFAULT = WebsiteDashboardViewState()
    }
}
