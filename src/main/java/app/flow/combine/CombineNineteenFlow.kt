// combineInternal is @PublishedApi internal in kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines nineteen flows into one Flow<Any?>; transform needs it[0] through it[18], so an array
 * shorter than nineteen fails with an index error, and extra flows are collected without reaching
 * transform.
 */
public class CombineNineteenFlow(
    public val flows: Array<Flow<Any?>>,
    public val transform: suspend (r1: Any?, r2: Any?, r3: Any?, r4: Any?, r5: Any?, r6: Any?, r7: Any?, r8: Any?, r9: Any?, r10: Any?, r11: Any?, r12: Any?, r13: Any?, r14: Any?, r15: Any?, r16: Any?, r17: Any?, r18: Any?, r19: Any?) -> Any?,
) : Flow<Any?> {
    /**
     * combineInternal starts collecting all flows and waits until every flow has emitted once.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.combineInternal(flows, {
            // Slot i holds the latest value of flows[i].
            arrayOfNulls(flows.size)
        }, {
            // Arguments run in flow order, so r1 is flows[0] and r19 is flows[18].
            emit(transform(it[0], it[1], it[2], it[3],
                it[4], it[5], it[6], it[7], it[8],
                it[9], it[10], it[11], it[12], it[13],
                it[14], it[15], it[16], it[17], it[18]))
        })
    }
}
