/*
 * Provides a composable top bar with a back arrow, an empty-string title and white title colour,
 * wired to onBack.
 */
package app.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_customers.R

private class TopBarNavigationIcon(
    private val sheetState: ChangeCouponCustomerUiState,
    private val onBack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // While refreshing no bar is drawn. This matches the layout that shows only the loading
        // animation in that state.
        if (!sheetState.refreshing) {
            AppTopBar(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.empty_string,
                titleColor = Color.White,
                onBack = onBack
            )
        }
    }
}
