package app.interactor

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import logging.CrashLogger
import kotlinx.coroutines.flow.distinctUntilChanged

abstract class SubjectInteractor<in P, T> {

    /**
     * Replay hands the latest params to late collectors; with DROP_OLDEST, tryEmit never fails and
     * unread params are replaced.
     */
    private val paramsFlow = MutableSharedFlow<P>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * flatMapLatest cancels the previous createFlow when new params arrive; an error is logged and
     * ends this stream.
     */
    val results: Flow<T> = paramsFlow.distinctUntilChanged()
        .flatMapLatest { createFlow(it) }
        .distinctUntilChanged()
        .catch { error ->
            CrashLogger.tree.apply {
                setTag(this@catch::class.java.name)
                recordException(error)
            }
        }

    abstract fun createFlow(params: P): Flow<T>

    fun emit(params: P) {
        paramsFlow.tryEmit(params)
    }

    /** The same as [emit], in the form that the view models call it. */
    operator fun invoke(params: P) = emit(params)

    /** The same as [emit], in the form that the order container sets its order id. */
    fun set(params: P) = emit(params)

    /** The same as [results], under the name that the view models read. */
    val flow: Flow<T> get() = results

    /** The same as [emit], in the form that the picture loaders call it. */
    fun refresh(params: P) = emit(params)

    /** The same as [results], in the form that the picture loaders call it. */
    fun flow(): Flow<T> = results
}
