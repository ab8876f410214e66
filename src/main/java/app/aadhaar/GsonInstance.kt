/*
 * One process-wide Gson instance, created on first access of the object.
 */
package app.aadhaar

import com.google.gson.Gson

object GsonInstance {
    val gson: Gson = Gson()

}
