/*
 * Outer composable that renders a ComposeContainer whose content is a StorePhotoContent for the
 * same view model and fragment. It skips all work when the change flags show no new input and the
 * composer is skipping.
 */
package app.storedocument

import androidx.compose.runtime.Composer
import app.compose.ComposeSupport
import com.alveza.mhcpanel.fenranix.storephoto.StorePhotoDocumentFragment
import ui.lifecycle.compose.ComposeContainer

class StorePhotoScreen2(
    private val state: StorePhotoDocumentViewModel,
    private val fragment: StorePhotoDocumentFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            // The content is wrapped through composableLambda with a fixed key, so the inner
            // content is registered with the composer rather than called directly.
            ComposeContainer.Render(
                ComposeSupport.composableLambda(composer, 1375688748, true, StorePhotoContent(this.state, this.fragment)),
                composer,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
