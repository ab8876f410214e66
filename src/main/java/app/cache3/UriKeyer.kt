/*
 * Keys a URI by its string form, except that android.resource URIs also carry the current
 * night-mode bits.
 */
package app.cache3

import android.content.ContentResolver
import android.net.Uri
import app.request.Options

class UriKeyer : Keyer<Uri> {

    override fun invoke(data: Uri, options: Options): String? {
        // With night mode on, uiMode and 0x30 gives 0x20, so the key ends in "-32".
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // night-mode bits keep light and dark resources apart
            "$data-${options.context.resources.configuration.uiMode and 0x30}"
        } else {
            data.toString()
        }
    }
}
