package animation.engine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

/**
 * The app's outlined flow helpers: r passes on a value only when it differs from the one before;
 * w waits for a flow's first value, or null when it completes empty.
 */
object l0_2 {
    fun <T> r(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    suspend fun <T> w(flow: Flow<T>): T? = flow.firstOrNull()
}
