/*
 * Composable content that renders the store inventory listing screen. The view model, nav
 * controller and deeplink navigator are fixed at construction.
 */
package inventory

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import kotlin.jvm.internal.Lambda
import app.inventory.listing.StoreInventoryListingViewModel

class ListingContentLambda(
    private val viewModel: StoreInventoryListingViewModel,
    private val navigator: NavController,
    val listener: DeeplinkNavigator,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Each call renders the screen with no skip check, unlike the listing host and screen lambdas.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Neither the captured changed flags nor the incoming flags are passed on.
        StoreInventoryListingScreen(viewModel, navigator, listener)
    }
}
