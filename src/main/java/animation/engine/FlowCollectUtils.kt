package animation.engine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * The app's outlined flow helpers: combine joins four flows into one, collectValues hands each
 * value of a flow on to an action.
 */
object FlowCollectUtils {
    fun <T1, T2, T3, T4, R> combine(
        flow1: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        transform: suspend (T1, T2, T3, T4) -> R
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, transform)

    suspend fun <T> collectValues(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
