/*
 * Composable entry that renders the PHR address route inside ContentWrapper.Content. Navigation
 * uses the controller found from the hosting ComposeView, so that view must sit inside a
 * navigation host.
 */
package zaldelin

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper

@Composable
fun PhrAddressScreen(phrAddressView: ComposeView, viewModel: DorveLioPhrAddressViewModel) {
    ContentWrapper.Content {
        val navController = phrAddressView.findNavController()
        PhrAddressRoute(viewModel, navController)
    }
}
