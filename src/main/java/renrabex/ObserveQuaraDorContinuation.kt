/*
 * Collects the pictures flow and posts every picture that is not a cover image to mutablePictures
 * as a view state. A result for which getOrNull returns null is skipped, so the last posted list
 * stays in place.
 */
package renrabex

import app.coroutines.internal.successOrNull as getOrNull
import kotlinx.coroutines.flow.collect
import profile.pictures.WebSiteCoverImageViewState

suspend fun RenraBexViewModel.observeAdditionalQuaraDor() {
    observeQuaraDor(Unit).collect {
        it.getOrNull()?.let { pictures ->
            mutablePictures.postValue(
                pictures.filterNot { file -> file.coverImage }.map { p ->

                    WebSiteCoverImageViewState(
                        checkSum = p.sha256,
                        filePath = p.storagePath,
                        publicUrl = p.publicUrl
                    )
                }
            )
        }
    }
}
