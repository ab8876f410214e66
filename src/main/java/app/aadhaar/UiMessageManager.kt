/*
 * Queues UI messages and shows only the oldest one at a time. Callers clear it by id to reveal the
 * next one. A mutex serialises each read-modify-write of the list.
 */
package app.aadhaar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UiMessageManager {

    private val mutex = Mutex()
    private val messages = MutableStateFlow(listOf<UiMessage>())

    /**
     * Emits null when the queue is empty. Appending a message behind the current head does not
     * re-emit that head.
     */
    val messageFlow: Flow<UiMessage?> = messages.map { it.firstOrNull() }.distinctUntilChanged()

    suspend fun emitMessage(message: UiMessage) {
        mutex.withLock {
            messages.value = messages.value + message
        }
    }

    suspend fun clearMessage(id: Long) {
        mutex.withLock {
            messages.value = messages.value.filterNot { it.id == id }
        }
    }
}
