/*
 * Two interactor bases. The first fixes a SubjectInteractor's output to PagingData, and the second
 * runs execute once per collection and emits its single result.
 */
package app.interactor

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.CrashLogger

/**
 * A SubjectInteractor whose output type is PagingData of T.
 */
abstract  class ResultInteractor<P, T : Any>() : SubjectInteractor<P, PagingData<T>>() {
}

abstract class ResultInteractor2<in P, out T> {

    operator fun invoke(params: P): Flow<T> {
        return flow { emit(execute(params)) }
            .catch { error ->
                CrashLogger.tree.apply {
                    setTag(this@catch::class.java.name)
                    recordException(error)
                }
            }
    }

    abstract suspend fun execute(params: P): T
}
