package patient.util

import agent.website.VisitWebsiteFooter
import agent.website.VisitWebsiteTopBar
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The "Visit my website" screen: top bar with back, the banner list and the visit button. */
object VisitWebsiteScaffold {

    @Composable
    fun Content(onBackClick: () -> Unit, onRetryClick: () -> Unit) {
        // The banner shows its placeholder until the image has loaded.
        val bannerLoading = remember { mutableStateOf(true) }
        Scaffold(topBar = { VisitWebsiteTopBar(onBackClick)() }) { padding ->
            VisitWebsiteFooter(bannerLoading, onRetryClick)(padding)
        }
    }
}
