/*
 * Draws the blank screen: an onboarding slider filling the area, with a close bar overlaid.
 * BlankScreen collects the view model's state in a lifecycle-aware way and hands it to
 * BlankContent. BlankContent only renders the UI state and callbacks it is given.
 */
package inventory.blank.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_customers.R
import ui.lifecycle.compose.rememberStateWithLifecycle
import intro.CustomersIntroViewModel
import onboarding.CommonOnBoardingSlider

@Composable
fun BlankScreen(
    viewModel: CustomersIntroViewModel,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    // Each new value of viewModel.state recomposes this function through the delegated uiState.
    val uiState by rememberStateWithLifecycle(viewModel.state)

    BlankContent(uiState, onClose, onRetry)
}

@Composable
fun BlankContent(
    uiState: CustomersIntroUiState,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    Scaffold {
        Box(
            Modifier.fillMaxSize().padding(it),
            contentAlignment = Alignment.Center
        ) {
            // The slider gets a fresh mutable copy of uiItems on each recomposition. Finishing the
            // onboarding calls onRetry, not onClose.
            CommonOnBoardingSlider(
                modifier = Modifier.fillMaxSize(),
                items = uiState.uiItems.toMutableList(),
                onOnBoardingFinished = onRetry
            )

            // The top bar is declared after the slider in the same Box, so it is drawn above it in
            // the top-end corner.
            AppTopBar(
                Modifier.align(Alignment.TopEnd),
                iconRes = R.drawable.ic_close_24dp,
                iconTint = Color.Black,
                onBack = onClose,
            )
        }
    }
}
