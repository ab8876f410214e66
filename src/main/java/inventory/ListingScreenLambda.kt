package inventory

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import kotlin.jvm.internal.Lambda
import app.inventory.listing.StoreInventoryListingViewModel

class ListingScreenLambda(
    private val viewModel: StoreInventoryListingViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreInventoryListingFragment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The nav controller is looked up from composeView on every call that is not skipped.
            StoreInventoryListingScreen(viewModel, composeView.findNavController(), fragment.navigator)
        }
    }
}
