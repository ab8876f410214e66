/*
 * Routes a picked attachment by its MIME type, so PDFs go to the PDF callback and anything else
 * opens the zoom view.
 */
package daldavel.document

import app.navigation.NavGraphDirections
import app.navigation.navigateSafe

internal class PdfPickResultHandler(private val onPdfSelected: (String) -> Unit, private val host: androidx.navigation.NavController) :
    (Pair<String, String>) -> Unit {
    override fun invoke(it: Pair<String, String>) {
        val (uriStr, mime) = it
        // Only the exact string application/pdf matches, so for example a pair with image/png
        // opens the zoom view with a one-element array starting at index 0.
        if (mime == "application/pdf") {
            onPdfSelected(uriStr)
        } else {
            host.navigateSafe(NavGraphDirections.ToZoomViewFragment(arrayOf(uriStr), 0))
        }
    }
}
