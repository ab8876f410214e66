/*
 * Resolves a DeferredValue to a value of its type; implementations decide how the factory is used.
 */
package app.lazy

interface ValueResolver {
    fun <T> resolve(deferredValue: DeferredValue<T>): T
}
