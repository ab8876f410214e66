/*
 * Builds image disk cache settings and passes them to d_2 in this order: a byte size, an
 * image_cache folder under the app cache directory, the system file system, and the IO dispatcher.
 */
package app.bootstrap

import android.app.Application
import android.os.StatFs
import java.io.File
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import p5.d_2

class ImageCacheFactory(private val application: Application) : () -> d_2 {

    override fun invoke(): d_2 {
        val fileSystem = FileSystem.SYSTEM
        val rootDir = File(application.cacheDir, "image_cache").toOkioPath()
        // If StatFs or the arithmetic throws, this 10485760-byte default stands.
        var cacheSize = 10485760L

        try {
            // 2% of the volume, kept between 10 MB and 250 MB
            val stat = StatFs(rootDir.toFile().absolutePath)
            // For example, 1,000,000 blocks of 4096 bytes give 81,920,000 bytes, which is inside
            // the range. A 64 GB volume gives about 1.28 GB, which is cut to 262144000.
            cacheSize = (stat.blockCountLong * 0.02 * stat.blockSizeLong)
                .toLong()
                .coerceIn(10485760L, 262144000L)
        } catch (e: Exception) {
            // keep the default size
        }

        return d_2(
            cacheSize,
            rootDir,
            fileSystem,
            Dispatchers.IO
        )
    }
}
