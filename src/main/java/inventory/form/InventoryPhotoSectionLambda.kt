/*
 * Composable function object that holds the photo section's inputs as fixed vals and forwards them
 * to photoSection on each call. Because the values are set at construction, a new instance is
 * needed to show other photos or another loading flag. Only isLoading is passed by name. The three
 * photo pairs and four callbacks go by position, so their order must match photoSection's
 * parameters.
 */
package inventory.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InventoryPhotoSectionLambda(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val coverPhoto: Pair<String, String>,
    private val frontPhoto: Pair<String, String>,
    private val backPhoto: Pair<String, String>,
    private val onCoverPhotoSelected: (String) -> Unit,
    private val onFrontPhotoSelected: (String) -> Unit,
    private val onBackPhotoSelected: (String) -> Unit,
    private val onSelectionChanged: (String, String) -> Unit
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() = photoSection(
        modifier,
        isLoading = isLoading,
        coverPhoto,
        frontPhoto,
        backPhoto,
        onCoverPhotoSelected,
        onFrontPhotoSelected,
        onBackPhotoSelected,
        onSelectionChanged
    )
}
