package util

import android.util.Base64
import java.util.zip.GZIPInputStream

/** The server's compressed texts (the wallet's order list): gzip'd UTF-8, sent as Base64. */
object ComposeErrors {

    /** The text that [compressed] holds; throws when it is not Base64 of gzip data. */
    fun decode(compressed: String): String =
        GZIPInputStream(Base64.decode(compressed, Base64.DEFAULT).inputStream()).bufferedReader().use { it.readText() }

    /** The text that [compressed] holds (orders, chat messages), or null when it is null or does not decode. */
    fun decompress(compressed: String?): String? = compressed?.let { runCatching { decode(it) }.getOrNull() }
}

/** As [ComposeErrors.decompress]. */
fun String.decompress(): String? = ComposeErrors.decompress(this)
