/*
 * Converts between Android Bundles and org.json JSONObjects in both directions, recursing into
 * nested Bundles and JSONObjects. Each value is classified by typeOf, which returns a class key.
 * The converters map turns that key into a TypeConverter that writes the value into the target
 * container. Values with no key, no converter, or a converter that throws are left out of the
 * result, so a partial conversion never fails as a whole.
 */
package app.storage2

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

object BundleJsonConverter {
    /**
     * Each implementation handles one Java class in both directions; some support only one
     * direction and throw in the other, which the callers' catch turns into a dropped key.
     */
    interface TypeConverter {
        fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?)

        fun putIntoBundle(bundle: Bundle, key: String, any: Any?)
    }

    /**
     * Keys are the Class objects that typeOf returns, for example the primitive int class for any
     * Int value.
     */
    val converters = HashMap<Class<*>, TypeConverter>()

    init {
        // json to bundle
        // bundle to json
        converters[Int::class.javaPrimitiveType!!] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putInt(key, any as Int)
            }
        }
        converters[Int::class.javaObjectType] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putInt(key, any as Int)
            }
        }
        converters[Long::class.javaPrimitiveType!!] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putLong(key, any as Long)
            }
        }
        converters[Long::class.javaObjectType] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putLong(key, any as Long)
            }
        }
        converters[Double::class.javaPrimitiveType!!] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putDouble(key, any as Double)
            }
        }
        converters[Boolean::class.javaPrimitiveType!!] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putBoolean(key, any as Boolean)
            }
        }
        converters[Boolean::class.javaObjectType] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putBoolean(key, any as Boolean)
            }
        }
        converters[String::class.java] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                jsonObject.putOpt(key, any)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                bundle.putString(key, any as String)
            }
        }
        // Registered under Array<String>, but typeOf maps arrays of any element type to this key,
        // so the JSON side filters elements itself.
        converters[Array<String>::class.java] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                val array = JSONArray()
                // From bundleToJson the value is never null and always an array, so this check
                // only matters for other callers. Elements that are neither null nor String are
                // dropped; for example, an array of "a", 3 and null yields ["a", null].
                if(any!!::class.java.isArray) {
                    any as Array<out Any?>
                    any.forEach { if (it == null || it is String) {
                        array.put(it)
                    }
                    }
                }
                jsonObject.putOpt(key, array)
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                // JSON never yields Java arrays, so this direction always throws and jsonToBundle
                // skips the key.
                throw IllegalArgumentException("Unexpected type from JSON")
            }
        }
        converters[JSONArray::class.java] = object : TypeConverter {
            override fun putIntoJson(jsonObject: JSONObject, key: String, any: Any?) {
                // A JSONArray is never read from a Bundle, so this direction always throws and
                // bundleToJson skips the key.
                throw IllegalArgumentException("JSONArray's are not supported in bundles.")
            }

            override fun putIntoBundle(bundle: Bundle, key: String, any: Any?) {
                val jsonArray = any as JSONArray
                val array = ArrayList<String>()
                // An empty JSON array still becomes an empty string list under the key, rather
                // than being dropped.
                if (jsonArray.length() == 0) {
                    bundle.putStringArrayList(key, array)
                    return
                }

                for (i in 0 until jsonArray.length()) {
                    val element = jsonArray.get(i)
                    // Only all-string arrays are accepted; ["a", 1] throws on the 1, and
                    // jsonToBundle then omits the whole key instead of storing a partial list.
                    if (element !is String) {
                        throw IllegalArgumentException("Unexpected type in an array: ${element.javaClass}")
                    }
                    array.add(element)
                }
                bundle.putStringArrayList(key, array)
            }
        }
    }

    /**
     * Builds a new Bundle from the top-level keys. Nested objects become nested Bundles, and typed
     * values are written through the converters. Nulls, unsupported types and values whose
     * converter throws are silently omitted.
     */
    fun jsonToBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()

        jsonObject.keys().forEach { key ->
            val any = jsonObject.opt(key)
            // Both Java null and JSONObject.NULL are skipped, so a JSON null never appears as a
            // Bundle entry.
            if (any == null || any === JSONObject.NULL) {
                return@forEach
            }
            if (any is JSONObject) {
                bundle.putBundle(key, jsonToBundle(any))
                return@forEach
            }
            // For example, a Double value maps to the primitive double key and is written with
            // putDouble; a value with no mapped type is skipped.
            val type = typeOf(any) ?: return@forEach
            val converter = converters[type] ?: return@forEach

            try {
                converter.putIntoBundle(bundle, key, any)
            } catch (e: Exception) {
                //graceful error handling.
            }
        }

        return bundle
    }

    /**
     * Mirror of jsonToBundle. Lists and nested Bundles are handled here before typeOf, because
     * typeOf has no entry for them.
     */
    fun bundleToJson(bundle: Bundle): JSONObject {
        val jsonObject = JSONObject()

        bundle.keySet().forEach { key ->
            val any = bundle.get(key)

            if (any == null) {
                return@forEach
            }

            if (any is List<*>) {
                val array = JSONArray()
                // List elements go into the JSONArray unconverted, with no type filtering, unlike
                // the array converter.
                any.forEach { array.put(it) }
                jsonObject.putOpt(key, array)
                return@forEach
            }

            if (any is Bundle) {
                jsonObject.putOpt(key, bundleToJson(any))
                return@forEach
            }

            // For example, a Bundle holding "n" as Int 5 resolves to the primitive int key, and
            // the result is {"n":5}.
            val type = typeOf(any) ?: return@forEach
            val converter = converters[type] ?: return@forEach

            try {
                converter.putIntoJson(jsonObject, key, any)
            } catch (e: Exception) {
                //graceful error handling.
            }
        }

        return jsonObject
    }

    /**
     * The first matching branch wins, so Int, Long and Boolean values always resolve to the
     * primitive class keys. Any Array maps to the Array<String> key whatever its element type.
     * Types not listed here, such as Float, return null and are skipped by both conversions.
     */
    fun typeOf(any: Any?): Class<*>? {
        return when {
            any is Int -> Int::class.javaPrimitiveType
            any is Int -> Int::class.javaObjectType
            any is Long -> Long::class.javaPrimitiveType
            any is Long -> Long::class.javaObjectType
            any is Double -> Double::class.javaPrimitiveType
            any is Boolean -> Boolean::class.javaPrimitiveType
            any is Boolean -> Boolean::class.javaObjectType
            any is String -> String::class.java
            any is Array<*> -> Array<String>::class.java
            any is JSONArray -> JSONArray::class.java
            else -> null
        }
    }
}
