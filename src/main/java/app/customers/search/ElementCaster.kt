/*
 * Function object that returns a coroutine context element cast to z0_2, or null when it is not
 * one.
 */
package app.customers.search

import app.customers.search.z0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

object ElementCaster : Lambda<z0_2?>(1), (CoroutineContext.Element) -> z0_2? {
    override fun invoke(element: CoroutineContext.Element): z0_2? = element as? z0_2
}
