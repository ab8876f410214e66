/*
 * Draws the app top bar for the website edit screen and leaves it out entirely while the state is
 * refreshing.
 */
package app.website.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_website.R

@Composable
private fun TopBarComposable(
    state: EditWebsiteUiState,
    onBack: () -> Unit
) {
    if (!state.isRefreshing) {
        // The back arrow is hidden while isLoading is true, so onBack cannot be triggered from the
        // bar during loading.
        AppTopBar(
            navigationIconRes = R.drawable.ic_arrow_back_black_24dp,
            titleRes = R.string.edit_website_title,
            backgroundColor = MaterialTheme.colors.h(),
            statusBarColor = MaterialTheme.colors.h(),
            actionIconRes = 0,
            showBackNavigation = state.isLoading.not(),
            onBackNavigationClick = onBack
        )
    }
}
