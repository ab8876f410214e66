/*
 * Renders one share-message entry as lazy-list item content by drawing MessageBody inside 16dp of
 * horizontal outer padding, a themed background and 8dp of inner padding.
 */
package duereminder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.themeColor
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R

internal class ReminderListItemLambda(
    private val shareMessage: ShareMessageViewState,
    private val onClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    /**
     * Declared as an extension on LazyItemScope so an instance can be used directly where a lazy
     * item's content lambda is expected.
     */
    @Composable
    override fun androidx.compose.foundation.lazy.LazyItemScope.invoke() {
        // Modifier order matters here. The first padding lies outside the background, so the
        // colour is inset 16dp from the side edges, and the second padding keeps the message 8dp
        // inside the coloured area.
        MessageBody(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(
                    color = themeColor(R.color.snow_flurry),
                    shape = b8.f_2.c(),
                )
                .padding(8.dp),
            state = shareMessage,
            onImageClick = onClick,
        )
    }
}
