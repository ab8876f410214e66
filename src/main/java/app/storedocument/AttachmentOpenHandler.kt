package app.storedocument

import androidx.navigation.NavController
import app.navigation.NavGraphDirections
import app.navigation.navigateSafe
import kotlin.Pair

class AttachmentOpenHandler(
    private val onFileSelected: (String) -> Unit,
    private val navController: NavController,
) : (Pair<String, String>) -> Unit {
    override fun invoke(file: Pair<String, String>) {
        val file2 = file.first
        val onFileSelected = onFileSelected
        // Only an exact "application/pdf" MIME type goes to onFileSelected; any other value,
        // including other casing, opens the image viewer.
        if (file.second == "application/pdf") {
            onFileSelected(file2)
        } else {
            // Anything that is not a PDF opens in the image viewer, starting at the first entry
            navController.navigateSafe(NavGraphDirections.ToZoomViewFragment(arrayOf(file2), 0))
        }
    }
}
