package profile.pictures

import androidx.core.net.toFile
import buildinfo2.FileUtils

data class WebSiteCoverImageViewState(
    val checkSum: String,
    val filePath: String,
    val publicUrl: String,
) {
    // Prefers the local copy when it still exists, otherwise the remote one.
    @get:JvmName("resolvePath")
    val resolvePath: String
        get() {
            // Checked on every read, so the value switches to publicUrl once the local file is
            // gone.
            val file = FileUtils.toUri(filePath).toFile()
            return if (file.exists()) {
                filePath
            } else {
                publicUrl
            }
        }
}
