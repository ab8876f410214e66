package extensions

import com.google.gson.Gson

/**
 * The receiver as JSON, or null when there is no receiver.
 */
fun Any?.toJson(): String? = this?.let { Gson().toJson(it) }
