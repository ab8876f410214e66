/*
 * Renders a full-width column made of a top bar row, then an optional nudge strip, then recent
 * transactions once loading has succeeded without error. Every user event goes through the single
 * onAction callback: it is wrapped in DismissCallback for back navigation and in
 * TopBarSubmitLambda for nudge clicks. The offset and layout callbacks are handed to TopBarContent
 * in the bar's action slot.
 */
package galvevex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_jalrilix.R
import app.nudge.ui.AutoScrollCommonNudgeStrips
import app.text.compose.AppTopBar

internal class SubstitutesScreenContent(
    private val modifier: Modifier,
    private val state: GalveVexViewState,
    private val onAction: (GalveVexAction) -> Unit,
    private val flags: Int,
    private val isLoaded: Boolean,
    private val isError: Boolean,
    private val onOffsetChanged: (IntSize) -> Unit,
    private val onLayoutChanged: (LayoutCoordinates) -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only this row receives the caller's modifier; the column and the other children
            // start from a fresh Modifier.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the bar take whatever row width remains after the 16dp spacing.
                AppTopBar(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_arrow_back_black_24dp,
                    titleRes = R.string.store_income_title,
                    elevation = 0.dp,
                    onBack = DismissCallback(onAction),
                    actions = {
                        TopBarContent(state,onOffsetChanged,onLayoutChanged,onAction)
                    })
            }

            // With an empty nudge list nothing is composed here, so the transactions follow the
            // top bar directly.
            if (state.nudges.isNotEmpty()) {
                AutoScrollCommonNudgeStrips(
                    modifier = Modifier.fillMaxWidth(),
                    nudges = state.nudges,
                    onClick = TopBarSubmitLambda(onAction),
                )
            }

            // Both conditions are needed: isLoaded true together with isError true shows no
            // transactions.
            if (isLoaded && !isError) {
                RecentTransactions(
                    modifier = Modifier.fillMaxWidth(),
                    tabs = state.tabTypes,
                    onAction = onAction
                )
            }
        }
    }
}
