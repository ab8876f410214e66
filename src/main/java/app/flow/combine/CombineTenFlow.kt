// combineInternal is @PublishedApi internal in kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Ten-way combine; transform reads slots 0 to 9, so flows must hold ten or more entries, otherwise
 * it[9] throws, and extra flows still run but their values go unused.
 */
public class CombineTenFlow(
    public val flows: Array<Flow<Any?>>,
    public val transform: suspend (r1: Any?, r2: Any?, r3: Any?, r4: Any?, r5: Any?, r6: Any?, r7: Any?, r8: Any?, r9: Any?, r10: Any?) -> Any?,
) : Flow<Any?> {
    /**
     * Nothing is emitted until every flow has emitted at least once.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.combineInternal(flows, {
            // There is one slot per flow, sized from flows.size.
            arrayOfNulls(flows.size)
        }, {
            // An update from any flow triggers transform with the ten latest values, r1 through
            // r10 in flow order.
            emit(transform(it[0], it[1], it[2], it[3],
                it[4], it[5], it[6], it[7], it[8],
                it[9]))
        })
    }
}
