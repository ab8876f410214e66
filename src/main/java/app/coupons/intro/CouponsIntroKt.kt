/*
 * Builds the coupons intro UI. CouponsIntroScreen collects the view model's UI state with
 * lifecycle awareness and wires the close and call-to-action callbacks to navigation actions. The
 * stateless CouponsIntroContent then lays out an onboarding slider with a close icon over it.
 * Finishing the slider fires the call-to-action callback, which opens the boarding deep link. The
 * close icon pops the back stack.
 */
package app.coupons.intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.coupons3.CouponsIntroViewModel
import app.deeplink.DeeplinkNavigator
import com.alveza.mhcpanel.feature_customers.R
import onboarding.CommonOnBoardingSlider
import ui.components.ClickableIcon
import ui.lifecycle.compose.rememberStateWithLifecycle

/**
 * Stateless layout. Every behaviour comes in through the state and the two callbacks, so it can be
 * driven without a view model.
 */
@Composable
fun CouponsIntroContent(
    state: CouponsIntroUiState,
    onCloseClick: () -> Unit,
    onCtaClick: () -> Unit
) {
    Scaffold(backgroundColor = MaterialTheme.colors.surface) {
        // The Scaffold's inner padding is applied here so the content does not sit under the
        // scaffold's own bars.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(it)) {
            CommonOnBoardingSlider(
                modifier = Modifier.fillMaxWidth(),
                items = state.uiItems.toMutableList(),
                selectedIndex = R.string.coupons_intro_step_2_cta,
                onOnBoardingFinished = onCtaClick,
            )
            // Declared after the slider, so in the Box it is drawn on top. It is pinned to the
            // top-end corner over the slider.
            ClickableIcon(
                modifier = Modifier.align(Alignment.TopEnd),
                icon = R.drawable.ic_close_24dp,
                contentDescription = R.string.empty_string,
                tint = Color.White,
                iconPadding = 0,
                onClick = onCloseClick,
            )
        }
    }
}

/**
 * Stateful wrapper that connects the view model and navigation to the stateless content.
 */
@Composable
fun CouponsIntroScreen(
    viewModel: CouponsIntroViewModel,
    navController: NavController,
    navigator: DeeplinkNavigator,
) {
    // The state is read through a delegate, so a new emission from couponsUiState recomposes this
    // function with the latest value.
    val state by rememberStateWithLifecycle(viewModel.couponsUiState)
    CouponsIntroContent(
        state = state,
        onCloseClick = CouponsIntroBackAction(navController),
        onCtaClick = CouponsBoardingLinkAction(navigator)
    )
}
