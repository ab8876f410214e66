/*
 * Keys a file by its path, adding ":" and its last-modified time when includeLastModified is set.
 */
package app.cache3

import app.request.Options
import java.io.File

class FileKeyer(val includeLastModified: Boolean) : Keyer<File> {

    override fun invoke(data: File, options: Options): String? {
        return if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path
    }
}
