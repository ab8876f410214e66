package app.util3

import java.io.File

interface FileCache {
    fun getCacheFile(path: String, cache: Boolean): File?

    fun readFile(cacheFile: File): String?

    /** Writes the Base64-encoded image as a file under parent; null when it can't be written. */
    fun buildFilePath(encodedString: String, fileName: String, parent: String, ext: String): File?

    /** Downloads the image at urlString into a file and returns its path. */
    suspend fun fetchString(urlString: String, ext: String, filename: String): String

    /**
     * Uploads the file at path name to url (PUT) with the extra headers, re-encoded as JPEG at
     * outputCompression unless that is 100; returns the server's answer.
     */
    suspend fun fetchText(name: String, url: String, headers: Map<String, String>?, outputCompression: Int): String

    /**
     * Moves (or copies) the cached download of url to its destination file; null on failure.
     */
    suspend fun downloadFile(
        url: String,
        ext: String,
        filename: String,
        ensembleName: String,
        useMove: Boolean,
        deleteExisting: Boolean
    ): File?
}
