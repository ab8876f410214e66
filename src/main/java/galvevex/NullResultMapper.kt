/*
 * Returns null for every argument, whatever value it is given.
 */
package galvevex

import kotlin.jvm.functions.Function1

object NullResultMapper : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?) = null
}
