/*
 * Draws a flat top bar with zero elevation, a back-arrow icon and the screen title, and calls
 * `onBackClick` when back is pressed.
 */
package agent.website

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_website.R

class VisitWebsiteTopBar(private  val onBackClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        AppTopBar(
            iconRes = R.drawable.ic_arrow_back_black_24dp,
            titleRes = R.string.visit_my_website_title,
            elevation = 0.dp,
            onBack = onBackClick
        )
    }
}
