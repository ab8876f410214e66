/*
 * Composable lambda that renders the store photo document route for the view model. It gets its
 * nav controller and navigator from the fragment and opens selected files through an
 * OpenFileIntentLauncher.
 */
package app.storedocument

import androidx.compose.runtime.Composer
import com.alveza.mhcpanel.fenranix.storephoto.StorePhotoDocumentFragment
import app.customerprofile.nav.CustomerDetailsBinding

class StorePhotoContent(
    private val state: StorePhotoDocumentViewModel,
    private val fragment: StorePhotoDocumentFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The route is skipped only when nothing changed and the composer is skipping; otherwise a
        // new launcher is built on each pass.
        if ((changed and 11) != 2 || !composer.skipping) {
            StorePhotoDocumentNavHostKt.storePhotoDocumentRoute(
                this.state,
                CustomerDetailsBinding.findNavController(this.fragment),
                this.fragment.getNavigator(),
                OpenFileIntentLauncher(this.fragment),
                composer,
                584
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
