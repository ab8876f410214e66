package animation.engine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The app's outlined flow helpers: r passes on a value only when it differs from the one before.
 */
object l0_2 {
    fun <T> r(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
