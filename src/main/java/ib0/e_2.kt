package ib0

import app.coroutines.internal.successOrNull
import app.events.Result

/**
 * The result helper that the code calls as e_2.b: the data of a success, or null for an error
 * or while loading.
 */
object e_2 {
    fun <T> b(result: Result<T>): T? = result.successOrNull()
}
