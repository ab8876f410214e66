/*
 * Declares a holder that can copy itself and build a coroutine context with one added element.
 */
package app.customers.search

import app.customers.search.c2_2
import kotlin.coroutines.CoroutineContext

interface ContextHolder<S> : c2_2<S> {
    fun copy(): ContextHolder<S>
    fun withElement(element: CoroutineContext.Element): CoroutineContext
}
