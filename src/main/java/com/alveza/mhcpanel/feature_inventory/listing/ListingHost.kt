package com.alveza.mhcpanel.feature_inventory.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.inventory.listing.StoreInventoryListingViewModel
import inventory.StoreInventoryListingScreen
import ui.lifecycle.compose.ComposeContainer

/** The listing's content: the screen inside the app's theme, navigating from the compose view. */
@Composable
fun ListingHost(
    viewModel: StoreInventoryListingViewModel,
    composeView: ComposeView,
    fragment: StoreInventoryListingFragment,
) {
    ComposeContainer.Render {
        StoreInventoryListingScreen(viewModel, composeView.findNavController(), fragment.navigator)
    }
}
