/*
 * Copies a source image over an output file, then passes the copy's path to the fragment's view
 * model based on the poster type. The add-poster type re-sets the selected file with the pending
 * MIME type, while the profile-picture type marks uploading, publishes the new path and uploads it
 * on an IO dispatcher. Any other type, including null, only copies.
 */
package app.poster.listeners

import androidx.lifecycle.viewModelScope
import buildinfo2.FileUtils
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class CropImageCoroutine(
  private val sourceFile: File,
  private val outputFile: File,
  private val posterType: String?,
  private val fragment: CustomPosterFragment
) {
  suspend operator fun invoke() {
    // With overwrite set, an existing output file is replaced instead of the copy failing.
    sourceFile.copyTo(
      outputFile,
      overwrite = true
    )
    val newPath = outputFile.absolutePath
    when (posterType) {
      CUSTOM_ADD_POSTER -> {
        // Clear the selection first so the new file is picked up as a change
        fragment.viewModel.setSelectedFile("", "")
        delay(200L)
        val mimeType = fragment.viewModel.pendingMimeType
          ?: throw IllegalArgumentException("mLastSelectedMimeType can not be null")
        fragment.viewModel.setSelectedFile(newPath, mimeType)
      }
      AGENT_PROFILE_PIC -> {
        val viewModel = fragment.viewModel
        val newFile = FileUtils.getFile(newPath, true)
        // This is read before the update below, so the upload gets the previous URL, not the new
        // path.
        val oldPath = viewModel.uploadedProfilePicUrl.value
        viewModel.apply {
          setUploading(true)
          uploadedProfilePicUrl.update { newFile.absolutePath }
          viewModelScope.launch(dispatchers.io) {
            uploadProfilePicture(newFile, oldPath)
          }
        }
      }
    }
  }

  companion object {
    private const val CUSTOM_ADD_POSTER = "custom_add_poster"
    private const val AGENT_PROFILE_PIC = "agent_ad_poster_profile_pic"
  }
}
