package buildinfo2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.view.View
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import java.io.File

/**
 * File and image helpers: app-storage files by folder, name and extension, cached files, bitmaps
 * written to files and images loaded through Coil.
 */
object FileUtils {
    private const val DEFAULT_QUALITY = 100
    private const val COMPRESSED_QUALITY = 80

    /** A folder below the app's external files directory, or its internal one without storage. */
    private fun folderOf(context: Context, folder: String?): File {
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        return (if (folder.isNullOrBlank()) root else File(root, folder)).apply { mkdirs() }
    }

    /** The file [filename].[extension] in [folder] of the app storage; it need not exist. */
    @JvmStatic
    fun getFile(directoryPath: Context, folder: String?, filename: String, extension: String?): File =
        File(folderOf(directoryPath, folder), if (extension.isNullOrBlank()) filename else "$filename.$extension")

    /** Like [getFile]: the folder is made, the file is left for its writer (a copy that won't overwrite). */
    @JvmStatic
    fun createFile(context: Context, folder: String?, name: String, extension: String?): File =
        getFile(context, folder, name, extension)

    @JvmStatic
    fun buildFilePath(context: Context, parent: String?, fileName: String, ext: String?): File =
        getFile(context, parent, fileName, ext)

    /**
     * The file for [filePath], which may be a plain path or a file URI. With [fromCache] a bare
     * name is looked up in the cache directory.
     */
    @JvmStatic
    fun getFile(filePath: String?, fromCache: Boolean): File {
        val path = filePath.orEmpty()
        val file = if (path.startsWith("file:")) File(Uri.parse(path).path.orEmpty()) else File(path)
        return if (fromCache && !file.isAbsolute) getCacheFile(path, true) else file
    }

    @JvmStatic
    fun createFile(filePath: String?, fromCache: Boolean): File = getFile(filePath, fromCache)

    @JvmStatic
    fun getFileFromPath(path: String?, fromCache: Boolean): File = getFile(path, fromCache)

    @JvmStatic
    fun fileFromPath(path: String?, fromCache: Boolean): File = getFile(path, fromCache)

    /** The existing local file for [path], or null when there is none. */
    @JvmStatic
    fun getCachedFile(path: String?, fromCache: Boolean): File? =
        if (path.isNullOrBlank()) null else getFile(path, fromCache).takeIf { it.isFile }

    /**
     * A file in the cache directory (java.io.tmpdir, the app's cache on Android); an absolute path
     * is used as it is, any other name (such as a URL) is mapped to a fixed file name.
     * [temp] files go to a "temp" folder.
     */
    @JvmStatic
    fun getCacheFile(filename: String, temp: Boolean): File {
        if (filename.startsWith("/")) return File(filename)
        val root = File(System.getProperty("java.io.tmpdir") ?: ".", if (temp) "temp" else "cache")
        root.mkdirs()
        val name = filename.substringAfterLast('/').substringBefore('?')
        return File(root, if (name.isNotBlank() && filename.length < 100 && name == filename) name else "${filename.hashCode()}_$name")
    }

    /** The file's bytes as Base64 (flag NO_WRAP), as the picture uploads send them. */
    @JvmStatic
    fun readFile(file: File, context: Context): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

    /** The file's bytes as Base64 (flag NO_WRAP), or null when the file does not exist. */
    @JvmStatic
    fun resolvePath(file: File, context: Context): String? =
        if (file.isFile) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else null

    @JvmStatic
    fun parseUri(path: String): Uri = pathToUri(path)

    @JvmStatic
    fun toUri(path: String): Uri = pathToUri(path)

    @JvmStatic
    fun getUriFromPath(path: String): Uri = pathToUri(path)

    /** A URI with a scheme stays as it is, a plain path becomes a file URI. */
    @JvmStatic
    fun pathToUri(path: String): Uri =
        if (path.contains("://") || path.startsWith("content:") || path.startsWith("file:")) Uri.parse(path)
        else Uri.fromFile(File(path))

    /** Copies what [uri] points at into [file]; a null uri writes nothing. */
    @JvmStatic
    fun writeUriToFile(file: File, context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        val input = (if (uri.scheme == "file") File(uri.path.orEmpty()).inputStream()
        else context.contentResolver.openInputStream(uri)) ?: return false
        file.parentFile?.mkdirs()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return true
    }

    @JvmStatic
    fun copyUriToFile(file: File, context: Context, uri: Uri?): Boolean = writeUriToFile(file, context, uri)

    /** Moves [inFile] to [outFile], copying when a rename is not possible. */
    @JvmStatic
    fun moveFile(inFile: File, outFile: File): Boolean {
        if (!inFile.exists()) return false
        outFile.parentFile?.mkdirs()
        if (inFile.renameTo(outFile)) return true
        inFile.copyTo(outFile, overwrite = true)
        return inFile.delete()
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean =
        try {
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(format, DEFAULT_QUALITY, it) }
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    fun writeBitmap(bitmap: Bitmap, file: File): Boolean = saveBitmap(bitmap, file, Bitmap.CompressFormat.JPEG)

    /** A JPEG copy of the image at [path] at lower quality, beside it, named "compressed_" + name. */
    @JvmStatic
    fun compressImage(path: String, fromCache: Boolean): File {
        val source = getFile(path, fromCache)
        val target = File(source.parentFile, "compressed_" + source.nameWithoutExtension + ".jpeg")
        val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return source
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSED_QUALITY, it) }
        return target
    }

    /** Draws [view] at its current size into a new bitmap; one built off-screen is first laid out at the screen's width. */
    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        if (!view.isLaidOut) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun captureBitmap(view: View): Bitmap = getBitmapFromView(view)

    /**
     * Loads [data] (a URL, URI or file) through Coil. Returns null when the load fails, or the
     * [errorDrawable] when one is given. Without [isImageRequired] the disk cache is not written.
     * With [isRetryEnabledOnFail] a failed load is tried once more.
     */
    suspend fun loadDrawable(
        context: Context,
        data: Any?,
        loadingProperty: Drawable? = null,
        errorDrawable: Drawable? = null,
        isLoggedIn: Boolean = true,
        isCallBackCancellable: Boolean = true,
        isImageRequired: Boolean = true,
        isRetryEnabledOnFail: Boolean = true,
    ): Drawable? {
        if (data == null) return errorDrawable
        val request = ImageRequest.Builder(context)
            .data(data)
            .placeholder(loadingProperty)
            .error(errorDrawable)
            .diskCachePolicy(if (isImageRequired) CachePolicy.ENABLED else CachePolicy.READ_ONLY)
            .build()
        var result = context.imageLoader.execute(request)
        if (result is ErrorResult && isRetryEnabledOnFail) result = context.imageLoader.execute(request)
        return result.drawable ?: errorDrawable
    }

    suspend fun downloadFile(context: Context, url: String): Drawable? = loadDrawable(context, url)
}

/** Copies what [uri] points at into this file. */
fun File.copyUriToFile(context: Context, uri: Uri?): Boolean = FileUtils.writeUriToFile(this, context, uri)
