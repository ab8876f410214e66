package extensions

import androidx.emoji2.text.AppHelpers

/**
 * The receiver as JSON, or null when there is no receiver.
 */
fun Any?.toJson(): String? = this?.let { AppHelpers.toJson(it) }

/** The JSON text that the server sends compressed (the ad posters), or null when it does not decode. */
fun String.toJsonString(): String? = util.ComposeErrors.decompress(this)
