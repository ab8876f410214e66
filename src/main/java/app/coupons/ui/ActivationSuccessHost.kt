package app.coupons.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.customercoupons.CustomerCouponActivationSuccessViewModel
import app.customercoupons.onUiMessageShown
import com.alveza.mhcpanel.feature_customers.ui.coupons.activation_success.CustomerCouponActivationSuccessFragment
import kotlinx.coroutines.launch
import ui.lifecycle.compose.ComposeContainer

/** The activation success screen in the app theme; a shown message is cleared by its id. */
@Composable
fun ActivationSuccessHost(
    viewModel: CustomerCouponActivationSuccessViewModel,
    composeView: ComposeView,
    fragment: CustomerCouponActivationSuccessFragment,
) {
    ComposeContainer.Render {
        CouponDetailsRoute(
            viewModel = viewModel,
            navController = composeView.findNavController(),
            deeplinkNavigator = fragment.navigator,
            onDurationChanged = { id -> viewModel.viewModelScope.launch { viewModel.onUiMessageShown(id) } },
        )
    }
}
