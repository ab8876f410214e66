/*
 * Composable lambda that calls storePhotoDocumentRoute again with its stored view model, nav
 * controller, navigator and file callback. It sets bit 1 in the stored flags and ignores the flags
 * the composer passes in.
 */
package app.storedocument

import androidx.compose.runtime.Composer
import app.deeplink.DeeplinkNavigator
import androidx.navigation.NavController

class AttachmentSectionContent(
    private val state: StorePhotoDocumentViewModel,
    private val loader: NavController,
    private val theme: DeeplinkNavigator,
    private val onFileSelected: (String) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        StorePhotoDocumentNavHostKt.storePhotoDocumentRoute(this.state, this.loader, this.theme, this.onFileSelected, composer, this.changedFlags or 1)
    }
}
