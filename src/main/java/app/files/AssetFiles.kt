/*
 * Copies a bundled asset into a PDF file under external storage; copyAssetToPdf creates the
 * directory, opens the asset and passes it to copyStream, which copies the bytes and closes both
 * streams.
 */
package app.files

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Throws(IOException::class)
fun copyStream(stream: InputStream?, outputFile: File?) {

    var outputStream: OutputStream? = null
    try {
        outputStream = FileOutputStream(outputFile)
        val buffer = ByteArray(1024)
        var len: Int
        // Copies 1024-byte chunks until read returns -1, e.g. 2500 bytes are written as 1024, 1024
        // and 452.
        while (stream!!.read(buffer).also { len = it } != -1) {
            outputStream.write(buffer, 0, len)
        }
    } finally {
        // The nested finally still closes the output if closing the input throws.
        try {
            stream?.close()
        } finally {
            outputStream?.close()
        }
    }

}

@Throws(IOException::class)
fun copyAssetToPdf(
    context: Context,
    assetName: String,
    filePath: String,
    fileName: String?
) {
    val faildir = Environment.getExternalStorageDirectory().toString() + "/" + filePath

    val dir = File(faildir)
    if (!dir.exists()) dir.mkdirs()

    val file = File(faildir, "/$fileName.pdf")
    val inputStream = context.assets.open(assetName)
    copyStream(inputStream, file)
}
