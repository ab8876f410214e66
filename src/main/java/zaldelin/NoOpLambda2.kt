/*
 * Shared zero-argument function that does nothing and returns Unit.
 */
package zaldelin

import kotlin.jvm.internal.Lambda

object NoOpLambda2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
