/*
 * Shared internal one-argument function that ignores its Long and returns Unit.
 */
package zaldelin

import kotlin.jvm.internal.Lambda

internal object NoOpLongLambda : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(value: Long) = Unit
}
