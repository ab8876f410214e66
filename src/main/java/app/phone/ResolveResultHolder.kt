/*
 * Holds a resolve result widened to j2_2<Any?>, with its value read once at construction.
 */
package app.phone

import patient.util.j2_2

class ResolveResultHolder(resolveResult: j2_2<out Any?>) {
    val result: j2_2<Any?> = resolveResult as j2_2<Any?>
    val value: Any? = resolveResult.value
}
