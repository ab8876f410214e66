package gb0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The flow helper that the code calls as o0_2: passes on a value only when it differs from the
 * one before.
 */
fun <T> o0_2(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
