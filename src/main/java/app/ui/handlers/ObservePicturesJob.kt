/*
 * Turns each emission of the pictures source into view state: the cover picture, the count of
 * non-cover pictures, the displayed list and the checksum set used for duplicate checks. The set
 * is cleared on every emission, so it holds only the latest list's checksums.
 */
package app.ui.handlers

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import profile.pictures.WebSiteCoverImageViewState
import profile.pictures.WebsiteImageAddNewViewState

class ObservePicturesJob(
    private val viewModel: QuaraDorViewModel
) {

    suspend operator fun invoke() {
        viewModel
            .picturesSource(Unit)
            .collect { result ->
                viewModel.sha256s.clear()
                // A result that is not Success yields null, so the cover is posted as null, the
                // count is 0 and the list holds only the add-new tile.
                val pictures = (result as? Result.Success<List<QuaraDor>>)?.data
                val cover = pictures?.firstOrNull { item -> item.coverImage }
                viewModel.coverPicture.postValue(cover)
                viewModel.sha256s.add(cover?.sha256.orEmpty())
                viewModel.coverSha256 = cover?.sha256
                val list: ArrayList<Any> = ArrayList()
                // For example, five non-cover pictures give a count of 5, so the tile is offered;
                // six hide it.
                val count = pictures?.count { item -> !item.coverImage } ?: 0
                // offer the "add new" tile while fewer than six pictures are stored
                if (count < 6) list.add(WebsiteImageAddNewViewState())
                viewModel.picturesCount.postValue(count)
                // The list starts with the add-new tile, when offered, followed by the non-cover
                // pictures in source order, and each of these also adds its checksum to sha256s.
                pictures?.forEach { item ->
                    if (!item.coverImage) {
                        list.add(
                            WebSiteCoverImageViewState(
                                checkSum = item.sha256,
                                filePath = item.storagePath,
                                publicUrl = item.publicUrl
                            ))
                        viewModel.sha256s.add(item.sha256)
                    }
                }
                viewModel.pictures.value = list
            }
    }
}
