/*
 * Implements FileCache mostly by delegating to FileUtils for cache lookup, reading, path building
 * and bitmap writing. fetchText loads a file's bytes, either raw or re-encoded as JPEG, and PUTs
 * them with Volley. It suspends the coroutine until a listener resumes it with the response body
 * or the error. The download and copy methods run their file work on the injected IO dispatcher
 * and return the output file or its path.
 */
package app.storage2

import javax.inject.Inject

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import app.dispatchers.AppCoroutineDispatchers
import app.util3.FileCache
import buildinfo2.FileUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.withContext
import logging.CrashLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FileStorageUtils @Inject constructor(
    val context: Context,
    val scopeProvider: AppCoroutineDispatchers
) : FileCache {

    /**
     * Created on first use, so the Volley queue exists only once a request is sent.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(context) }

    override fun getCacheFile(filename: String, temp: Boolean) =
        FileUtils.getCacheFile(filename, temp)

    override fun readFile(file: File): String = FileUtils.readFile(file, context)

    /**
     * Decodes the Base64 text with default flags into image bytes, writes the decoded bitmap to
     * the built path, and returns that File only when writeBitmap reports success, otherwise null.
     */
    override fun buildFilePath(encodedString: String, fileName: String, parent: String, ext: String) = Base64.decode(encodedString, 0).let {
        BitmapFactory.decodeByteArray(it, 0, it.size).let {
            FileUtils.buildFilePath(context, parent, fileName, ext).let {file ->
                FileUtils.writeBitmap(it, file).let {
                    if(it) file else null
                }
            }
        }
    }

    /**
     * A PUT request whose body is the given raw bytes; the response is still delivered as a
     * String.
     */
    private class ByteBodyRequest(
        url: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener,
        private val bytes: ByteArray,
        private val extraHeaders: Map<String, String>?
    ) : StringRequest(Request.Method.PUT, url, listener, errorListener) {
        override fun getBody(): ByteArray {
            return bytes
        }
        /**
         * Copies the base headers first and then the extra ones, so an extra header with the same
         * name replaces the base value.
         */
        override fun getHeaders(): Map<String, String> {
            val out: MutableMap<String, String> = HashMap()
            val existing = super.getHeaders()
            for (key in existing.keys) {
                val value = existing[key]!!
                out[key] = value
            }
            extraHeaders?.keys?.forEach {
                out[it] = extraHeaders[it]!!
            }
            return out
        }
    }

    /**
     * This and ErrorCallback bridge Volley's callbacks to a suspended coroutine; Volley calls one
     * of them per request, so the continuation is resumed once.
     */
    private class StringResponseListener constructor(private val continuation: Continuation<String>): Response.Listener<String> {
        override fun onResponse(response: String) {
            continuation.resume(response)
        }
    }

    private class ErrorCallback constructor(private val continuation: Continuation<String>): Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            continuation.resumeWithException(error)
        }
    }

    override suspend fun fetchText(name: String,
                                   url: String,
                                   headers: Map<String, String>?,
                                   outputCompression: Int
    ) : String {
        // At quality 100 the cached file's bytes are sent unchanged. Any other value decodes the
        // image found at the path name and re-encodes it as JPEG at that quality.
        return (if (outputCompression == 100) {
            FileUtils.getCacheFile(name, true).readBytes()
        } else {
            ByteArrayOutputStream().apply {
                // Decode the image file and re-encode it as JPEG at the requested quality
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds set, this pass reads only the image header and returns
                // null. The flag is cleared before the real decode.
                options.inJustDecodeBounds = true
                var bitmap: Bitmap? = BitmapFactory.decodeFile(name, options)
                options.inJustDecodeBounds = false
                // Gives the decoder a 16 KB scratch buffer.
                options.inTempStorage = ByteArray(16384)
                try {
                    bitmap = BitmapFactory.decodeFile(name, options)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
                try {
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, outputCompression, this)
                } catch (e: FileNotFoundException) {
                    CrashLogger.logError(e)
                }
            }.toByteArray()
        }).let { bytes ->
            suspendCoroutine<String> {
                ByteBodyRequest(
                    url,
                    StringResponseListener(it),
                    ErrorCallback(it),
                    bytes,
                    headers
                ).apply {
                    // Sets a 60 000 ms timeout and 3 retries. A backoff multiplier of 1.0 keeps
                    // every retry's timeout at 60 000 ms.
                    setRetryPolicy(DefaultRetryPolicy(60000,3,1.0f))
                }.let {r ->
                    requestQueue.add(r)
                }
            }
        }
    }

    /**
     * Downloads the drawable and converts it to a bitmap when one is returned. On the IO
     * dispatcher it builds a path with ext in the parent position and a fixed jpeg extension.
     */
    override suspend fun fetchString(urlString: String, ext: String, filename: String): String =
        FileUtils.downloadFile(context, urlString).let { drawable ->
            drawable?.toBitmap().let {bitmap ->
                withContext(scopeProvider.ioDispatcher) {
                    FileUtils.buildFilePath(context, ext, filename, "jpeg").let {
                        if (bitmap != null) {
                            FileUtils.writeBitmap(bitmap, it)
                        }

                        // The path is returned even when no bitmap was written.
                        it.absolutePath
                    }
                }
            }
        }

    /**
     * Takes the cached file for url with temp set to false and places it at a path built from ext,
     * filename and ensembleName. It returns the output file on success and null otherwise.
     */
    override suspend fun downloadFile(url: String, ext: String, filename: String, ensembleName: String, useMove: Boolean, deleteExisting: Boolean) = withContext(scopeProvider.ioDispatcher) {
        FileUtils.buildFilePath(context, ext, filename, ensembleName).let { outFile ->
            FileUtils.getCacheFile(url, false).let { inFile ->
                (if (useMove) {
                    FileUtils.moveFile(inFile, outFile)
                } else {
                    try {
                        // copyTo does not overwrite by default, so an existing output file makes
                        // it throw; the copy then reports false.
                        inFile.copyTo(outFile)
                        true
                    } catch (e: Exception) {
                        //graceful error handling.
                        false
                    }
                }).let {
                    // The cached source is deleted whenever deleteExisting is set, even if the
                    // move or copy failed.
                    if (deleteExisting) {
                        inFile.delete()
                    }

                    if (it) {
                        outFile
                    } else {
                        null
                    }
                }
            }
        }
    }
}
