/*
 * Base type that holds a factory function producing a value of type T.
 */
package app.lazy

abstract class DeferredValue<T>(val factory: () -> T)
