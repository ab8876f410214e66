package util

import android.util.Base64
import java.util.zip.GZIPInputStream

/** The server's compressed texts (the wallet's order list): gzip'd UTF-8, sent as Base64. */
object ComposeErrors {

    /** The text that [compressed] holds; throws when it is not Base64 of gzip data. */
    fun decode(compressed: String): String =
        GZIPInputStream(Base64.decode(compressed, Base64.DEFAULT).inputStream()).bufferedReader().use { it.readText() }
}
