/*
 * Callable that routes a picked file by its MIME type. PDFs go to a callback; anything else opens
 * the zoom viewer.
 */
package app.valmevo.lambdas

import androidx.navigation.NavController
import app.navigation.NavGraphDirections
import app.navigation.navigateSafe

internal class PdfSelectionHandler(
    private val onPdfSelected: (String) -> Unit,
    private val launcher: NavController
) : (Pair<String, String>) -> Unit {
    override fun invoke(info: Pair<String, String>) {
        val (path, mimeType) = info
        // The match is exact, so a PDF type with different case or parameters goes to the zoom
        // viewer.
        if (mimeType == "application/pdf") {
            onPdfSelected(path)
        } else {
            launcher.navigateSafe(NavGraphDirections.ToZoomViewFragment(arrayOf(path), 0))
        }
    }
}
