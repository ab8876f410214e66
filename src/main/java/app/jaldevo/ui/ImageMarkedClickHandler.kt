/*
 * Reacts to a tap on a marked image: images open a zoom view over every marked URL, and PDFs open
 * a viewer activity instead.
 */
package app.jaldevo.ui

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment
import app.auth.model.NavigationHelper
import app.navigation.NavGraphDirections
import app.ui3.AppDialogs
import kotlin.Pair

class ImageMarkedClickHandler(
    private val fragment: MarkJaldeVoFragment
) : (Boolean, Pair<String, String>, List<Pair<String, String>>) -> Unit {

    override fun invoke(isPdf: Boolean, image: Pair<String, String>, markedImages: List<Pair<String, String>>) {
        if (!isPdf) {
            val link = markedImages.map { it.second }.toCollection(mutableListOf())
            val index = link.indexOf(image.second)
            // Matching uses the pair's second value, and no match gives -1, which falls back to 0;
            // e.g. tapping u2 in [(a,u1),(b,u2)] starts the zoom view at 1.
            val position: Int? = if (index >= 0) index else 0
            val safePosition: Int = position ?: 0
            val direction = NavGraphDirections.ToZoomViewFragment(link.toTypedArray(), safePosition)

            NavigationHelper.navController(fragment).navigateSafe(direction)
        } else {
            // Uses the first marked pair's first value, not the tapped pair, and an empty list
            // passes null.
            fragment.startActivity(
                AppDialogs.createPdfViewerIntent(
                    fragment.requireContext(),
                    markedImages.firstOrNull()?.first
                )
            )
        }
    }
}
