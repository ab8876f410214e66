package app.util3

import java.io.File

interface FileCache {
    fun getCacheFile(path: String, cache: Boolean): File?

    fun readFile(cacheFile: File): String?

    fun buildFilePath(path: String, name: String, folder: String?, ext: String? = "jpeg"): File

    suspend fun fetchString(
        path: String,
        ext: String?,
        params: Map<String, String>,
        flags: Int
    ): String?

    suspend fun fetchText(url: String, filename: String?, name: String?): String

    /**
     * May return null; dir and ext may also be null, while buildFilePath defaults ext to "jpeg".
     */
    suspend fun downloadFile(
        path: String,
        name: String,
        dir: String?,
        ext: String?,
        enableCache: Boolean,
        saveFile: Boolean
    ): File?
}
