package agent.website

import androidx.compose.runtime.Composable
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_website.R

/**
 * Elevation 0 keeps the bar flat, and onBackClick is passed through unchanged.
 */
class VisitWebsiteTopBar(private  val onBackClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        AppTopBar(
            navigationIconId = R.drawable.ic_arrow_back_black_24dp,
            titleId = R.string.visit_my_website_title,
            elevation = 0,
            onBackClick = onBackClick
        )
    }
}
