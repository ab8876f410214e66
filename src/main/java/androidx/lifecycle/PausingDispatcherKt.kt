package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs given [block] on the main dispatcher through a [PausingDispatcher] that a
 * [LifecycleController] drives from this [Lifecycle] and [minState].
 * The controller is finished once [block] returns or throws.
 *
 * Throws [IllegalStateException] if the calling context has no parent [Job].
 */
public suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // The parent job is handed to the controller, so a missing job fails here before any
    // dispatcher is built.
    val parentJob = coroutineContext[Job] ?: throw IllegalStateException(
        "when[State] methods should have a parent job"
    )
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(this@whenStateAtLeast, minState, dispatcher.dispatchQueue, parentJob)
    try {
        // The block runs on the pausing dispatcher, whose queue the controller holds while the
        // lifecycle is below minState.
        withContext(dispatcher, block)
    } finally {
        // In finally, so the controller is finished even when the block throws or is cancelled.
        controller.finish()
    }
}
