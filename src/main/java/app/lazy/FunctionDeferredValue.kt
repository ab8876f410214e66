/*
 * Concrete deferred value that passes its function straight to the base factory.
 */
package app.lazy

class FunctionDeferredValue<T>(function: () -> T) : DeferredValue<T>(function)
