package app.cropimage

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CropImageViewModel.publishResultAsync(bitmap: Bitmap) {
    setProcessing(true)
    // Throws IllegalArgumentException when resultPath was never set.
    val resultPath = requireNotNull(resultPath) { "mResultPath can not be null" }
    val f = File(resultPath)
    // Writes the bitmap as a full-quality JPEG and resumes once the file is written
    try {
        suspendCancellableCoroutine<File> { continuation ->
            try {
                FileOutputStream(f).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
                continuation.resume(f)
            } catch (e: IOException) {
                continuation.resumeWithException(e)
            } catch (e: IllegalArgumentException) {
                continuation.resumeWithException(e)
            }
        }
    } catch (e: IOException) {
        // The file was not written, so no result is emitted; the crop can be tried again.
        return
    } catch (e: IllegalArgumentException) {
        return
    } finally {
        setProcessing(false)
    }
    // Emitted only after the stream is flushed and closed, so the receiver gets a complete file.
    resultEvents.emit(resultPath)
}
