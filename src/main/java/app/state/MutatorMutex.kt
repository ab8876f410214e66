package app.state

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Mutual exclusion for UI state mutation over time.
 *
 * Mutations can be prioritized by providing a [MutatePriority] value to
 * [mutateWith]. A new mutation can only be successfully locked if the mutator's priority is of an
 * equal or higher priority than one that currently holds the lock. Lower priority mutators
 * attempting to obtain the lock after a higher priority mutation has obtained it will fail;
 * their [mutateWith] call will throw [CancellationException].
 */
class MutatorMutex {
    private val currentMutator = AtomicReference<Mutator?>(null)

    private class Mutator(
        val priority: MutatePriority,
        val job: Job
    )

    private val mutex = Mutex()

    /**
     * Compare-and-set loop that retries if another mutator swapped in between get and
     * compareAndSet. A lower priority throws without touching the slot.
     */
    private fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val oldMutator = currentMutator.get()
            if (oldMutator == null || mutator.priority >= oldMutator.priority) {
                if (currentMutator.compareAndSet(oldMutator, mutator)) {
                    // The old job is cancelled only after the swap. Its finally block's
                    // compareAndSet then fails and leaves the new mutator in place.
                    oldMutator?.job?.cancel()
                    break
                }
            } else {
                throw CancellationException(
                    "Current mutation had a higher priority"
                )
            }
        }
    }

    /**
     * Cancels any in progress mutation of lower or equal priority, waits if necessary for the
     * mutation lock to become available and holds it until [block] completes on [receiver].
     *
     * If a mutation with a higher [priority] is in progress, a [CancellationException]
     * will be thrown.
     */
    suspend fun <T, R> mutateWith(
        receiver: T,
        priority: MutatePriority,
        block: suspend T.() -> R
    ): R = coroutineScope {
        // This is the coroutineScope's job, so cancelling it ends only this mutation and surfaces
        // as CancellationException to the caller.
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        tryMutateOrCancel(mutator)
        // The previous holder was cancelled before this wait, so it releases the lock early
        // instead of running to completion.
        mutex.withLock {
            try {
                receiver.block()
            } finally {
                // The slot is cleared only if this mutator is still current. A newer mutator that
                // took over is kept.
                currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
