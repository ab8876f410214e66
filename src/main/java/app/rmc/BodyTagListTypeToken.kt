/*
 * Captures the generic List<Int?> type so Gson can deserialize body tag arrays.
 */
package app.rmc

import com.google.gson.reflect.TypeToken

internal class BodyTagListTypeToken : TypeToken<List<Int?>?>()
