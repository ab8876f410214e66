/*
 * Captures the Map<String, Any> generic type so Gson can build the conversion data map.
 */
package app.preferences

import com.google.gson.reflect.TypeToken

internal class ConversionDataTypeToken :
    TypeToken<Map<String, Any>>()
