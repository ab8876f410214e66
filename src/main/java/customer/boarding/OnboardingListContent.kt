/*
 * Builds the onboarding list as a LazyListScope lambda instead of emitting UI directly. It adds a
 * fixed sequence of keyed items: a header, a divider, a label, the video card, four process cards
 * and a Get Started button. The state and both callbacks are captured by the lambda. The video
 * item turns a card click into onVideoClick, and the button calls onGetStarted.
 */
package customer.boarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.util.AppCard
import app.ui.util.AppCardShape
import app.ui.util.AppIcon
import com.alveza.mhcpanel.feature_customers.R

@Composable
internal fun OnboardingListContent(state: CustomerBoardingUiState, onGetStarted: () -> Unit, onVideoClick: (String) -> Unit): (LazyListScope) -> Unit = { with(it) {
    // Every key must be unique within this list, because LazyColumn rejects duplicate keys. Keys
    // also let item state follow an item if the order changes.
    item(key = "Top Header", content = BoardingScreens.HeaderItem)
    item(key = "Divider 1", content = BoardingScreens.DividerItem)
    item(key = "How it Works label", content = BoardingScreens.HowItWorksLabelItem)
    item(key = "How it Works video") {
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(16.dp)) {
            AppCard(
                onClick = remember(onVideoClick, state) { VideoClickAction(onVideoClick, state) },
                modifier = Modifier.aspectRatio(1.45f),
                shape = AppCardShape(),
                elevation = 2.dp,
                content = { VideoThumbnailContent(state)() },
            )
            // The icon is drawn after the card in the same Box, so it sits on top of the card at
            // the top-start corner, inside the Box's 16dp padding.
            AppIcon(
                resId = R.drawable.ic_youtube_play,
                contentDescription = "Play Video",
                modifier = Modifier.size(48.dp),
            )
        }
    }
    item(key = "Process 1 - Manage Customers", content = BoardingScreens.CardOneItem)
    item(key = "Process 2 - Customer Retention", content = BoardingScreens.CardTwoItem)
    item(key = "Process 3 - Customer Engagement", content = BoardingScreens.CardThreeItem)
    item(key = "Process 4 - Customer Insights", content = BoardingScreens.CardFourItem)
    item(key = "Lets get you started") {
        // Passes onGetStarted straight through. Its minimum height is 56dp, and the height can
        // grow if the content needs more room.
        Button(
            onClick = onGetStarted,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .defaultMinSize(minHeight = 56.dp),
            shape = CircleShape,
            content = BoardingScreens.StartButtonItem,
        )
    }
} }
