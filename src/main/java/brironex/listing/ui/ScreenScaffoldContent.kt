/*
 * Wraps the listing screen in the app theme so its colours, such as onSurface on the back icon,
 * come from that theme.
 */
package brironex.listing.ui

import androidx.compose.runtime.Composable
import ui.theme.AppTheme
import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment

@Composable
fun ScreenScaffoldContent(
    viewModel: BriroNexListingViewModel,
    fragment: BriroNexListingFragment
) {
    AppTheme {
        BriroNexListingScreenContent(
            viewModel = viewModel,
            fragment = fragment,
        )
    }
}
