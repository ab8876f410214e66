/*
 * Outer composable body for the listing fragment's ComposeView. Unless Compose can skip it, it
 * wraps a ListingScreenLambda in a composable lambda and renders it inside ComposeContainer. The
 * view model, view and fragment captured here pass straight through to that inner lambda, which
 * builds the screen.
 */
package inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import kotlin.jvm.internal.Lambda
import ui.lifecycle.compose.ComposeContainer
import app.inventory.listing.StoreInventoryListingViewModel

class ListingHostLambda(
    private val viewModel: StoreInventoryListingViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreInventoryListingFragment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeContainer.Render(
                composableLambda(
                    composer,
                    1874759222,
                    true,
                    ListingScreenLambda(viewModel, composeView, fragment)
                ) as Function2<Composer, Int, Unit>,
                composer,
                6
            )
        }
    }
}
