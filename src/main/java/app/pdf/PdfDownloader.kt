/*
 * Downloads a PDF from a URL into one fixed file in the app cache directory as soon as an instance
 * is built, reporting through the listener. The work runs in a GlobalScope coroutine. Each
 * listener call is posted as its own coroutine on the main dispatcher, so the start, progress,
 * error and success callbacks reach the main thread. Every run overwrites the same cached file.
 */
package app.pdf

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PdfDownloader(
    url: String,
    val listener: DownloadListener
) {

    interface DownloadListener {
        val context: Context
        fun onDownloadStart()
        fun onProgress(downloaded: Long, total: Long)   // progress callback
        fun onDownloadSuccess(filePath: String)
        fun onError(error: Throwable)
    }

    /**
     * Building the object starts the download; the launched job is not kept.
     */
    init {
        start(url)
    }

    private fun start(url: String) {
        GlobalScope.launch {
            GlobalScope.launch(Dispatchers.Main) { listener.onDownloadStart() }

            val file = File(listener.context.cacheDir, "downloaded_pdf.pdf")
            // Any earlier download is removed first, so the file holds only the latest result.
            if (file.exists()) file.delete()

            try {
                val pdfUrl = URL(url)
                // This connection is used only to read the content length; the bytes come from the
                // separate stream opened below.
                val connection = FirebasePerfUrlConnection.instrument(pdfUrl.openConnection()) as URLConnection
                connection.connect()

                // contentLength is -1 when the length is unknown, and then no progress is
                // reported.
                val contentLength = connection.contentLength

                val input = BufferedInputStream(FirebasePerfUrlConnection.openStream(pdfUrl), 8192)
                val output = FileOutputStream(file)

                var downloaded = 0
                val buffer = ByteArray(8 * 1024)

                try {
                    while (true) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead == -1) break

                        // With contentLength 20000 and full 8192-byte reads, progress goes 8192,
                        // then 16384, then 20000 of 20000.
                        if (contentLength > 0) {
                            downloaded += bytesRead
                            // Copying the count into a val lets each posted callback report the
                            // total at its own read, not a later value.
                            val progress = downloaded.toLong()
                            GlobalScope.launch(Dispatchers.Main) {
                                listener.onProgress(progress, contentLength.toLong())
                            }
                        }

                        output.write(buffer, 0, bytesRead)
                    }
                } finally {
                    // The nested finally closes the output even if closing the input throws.
                    try {
                        input.close()
                    } finally {
                        output.close()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) { listener.onError(e) }
                // Returning here skips the success callback, so the listener gets either onError
                // or onDownloadSuccess.
                return@launch
            }

            GlobalScope.launch(Dispatchers.Main) { listener.onDownloadSuccess(file.absolutePath) }
        }
    }
}
