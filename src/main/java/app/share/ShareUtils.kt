package app.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/** Hands a picture and its caption to the apps that share (WhatsApp and the like) through the system chooser. */
object ShareUtils {
    @Suppress("DEPRECATION")
    fun share(context: Context, title: String, content: String, bitmap: Bitmap) {
        // The picture goes to the shared image store, whose content URI any receiving app can read.
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title.ifEmpty { "share" }, null)
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, content)
            if (uri != null) {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
        }
        context.startActivity(Intent.createChooser(intent, title))
    }
}
