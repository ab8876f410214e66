package com.google.android.play.core.appupdate

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The app's outlined coroutine helpers: k runs the block in the given context and returns its
 * result.
 */
object i_2 {
    suspend fun <T> k(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
