package util

import app.lazy.DeferredValue
import app.lazy.FunctionDeferredValue

/**
 * Makes a [DeferredValue] whose default comes from factory when nothing provides one.
 */
object DeferredValueFactory {
    fun <T> create(factory: () -> T): DeferredValue<T> = FunctionDeferredValue(factory)
}
