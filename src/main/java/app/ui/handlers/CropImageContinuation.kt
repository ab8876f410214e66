/*
 * Copies the image at uri into file, then acts on the file's path according to the view model's
 * mode. Mode 0 shows the path and uploads a compressed copy, while modes 1 and 3 pass the path to
 * selectPath with different flags. Mode 4 compares the file's SHA-256 with the stored checksums
 * before starting EditPictureJob. The upload and the edit are launched in viewModelScope, so they
 * keep running after this call returns.
 */
package app.ui.handlers

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import buildinfo2.FileUtils
import com.alveza.mhcpanel.feature_profile.R
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

class CropImageContinuation(
    private val file: File,
    private val fragment: QuaraDorFragment,
    private val uri: Uri?
) {

    suspend operator fun invoke() {
        // The copy is made before the null check, and every branch then works from the file's
        // absolute path rather than from uri.
        FileUtils.writeUriToFile(file, fragment.requireContext(), uri)
        val path = file.absolutePath
        // With a null uri nothing runs after the write; mode values other than 0, 1, 3 and 4 also
        // do nothing.
        if (uri != null) {
            when (fragment.viewModel.mode) {
                // profile picture: show it at once, then upload a compressed copy
                0 -> {
                    // Posting the uncompressed path first lets observers show the picture before
                    // the upload has finished.
                    fragment.viewModel.profilePicPath.postValue(path)
                    val compressedImageFile = FileUtils.compressImage(path, true)
                    // Runs on the use case's dispatcher inside viewModelScope, and launchIn(this)
                    // ties collecting the result flow to this launched coroutine, so it is
                    // cancelled only along with the view model.
                    fragment.viewModel.viewModelScope.launch(fragment.viewModel.ioUseCase.dispatcher) {

                        @Suppress("Deprecation")
                        fragment.viewModel.uploadProfilePic(compressedImageFile)
                            .continueOnConnectivity(
                                resultHolder = fragment.viewModel.crossfade,
                                ioUseCase = fragment.viewModel.ioUseCase
                            ).onEach {
                                // First carries a failure, shown as a snackbar with the
                                // throwable's message; Second carries the response, whose
                                // profileUrl becomes the new profileUri.
                                when (it) {
                                    is Either.First -> {
                                        val throwable = it.value
                                        fragment.viewModel.snackBarMessage.postValue(
                                            ValueHolder(SnackBarMessage(message = throwable.message))
                                        )
                                    }
                                    is Either.Second -> {
                                        val response = it.value
                                        fragment.viewModel.profileUri.postValue(response.profileUrl)
                                    }
                                }
                            }
                            .launchIn(this)

                    }
                }
                3 -> {
                    // Asks for a selection that is not single and is committed at once, the
                    // opposite of both flags in mode 1.
                    fragment.viewModel.selectPath(path, selectSingle = false, commitImmediately = true)
                }
                1 -> {
                    // Posts the path as the store picture first, then selects it on its own
                    // without committing it.
                    fragment.viewModel.storePicPath.postValue(path)
                    fragment.viewModel.selectPath(path, selectSingle = true, commitImmediately = false)
                }
                // replace the selected store picture unless the new image is already stored
                4 -> {
                    // Runs only when a picture is selected; with none, the new image is left
                    // unused.
                    fragment.viewModel.selectedPicture?.let { picture ->
                        if (path.isEmpty()) {
                            fragment.viewModel.snackBarMessage.postValue(ValueHolder(SnackBarMessage(msgResId = R.string.account_setting_image_selection_something_went_wrong)))
                        } else {
                            val origin = File(path)
                            // The new file's checksum is checked against sha256s, which
                            // ObservePicturesJob rebuilds from the cover and every other stored
                            // picture on each emission.
                            val cSum = fragment.viewModel.computeSha256(origin.absolutePath)

                            // A match means the same image is already stored, so only a snackbar
                            // is shown and no request is sent.
                            if (fragment.viewModel.sha256s.contains(cSum))
                                fragment.viewModel.snackBarMessage.postValue(
                                    ValueHolder(
                                        SnackBarMessage(msgResId = R.string.account_setting_image_selection_duplicate_photo)
                                    )
                                )
                            else {
                                fragment.viewModel.viewModelScope.launch {
                                    // The new checksum is passed as description and the path as
                                    // title, and EditPictureJob sends them together with the
                                    // selected item's own checksum.
                                    EditPictureJob(
                                        viewModel = fragment.viewModel,
                                        item      = picture,
                                        description = cSum,
                                        title        = path
                                    ).invoke()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
