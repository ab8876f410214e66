package ui.message

import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.base_android.R
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.mappings.ErrorCodeMapper

/**
 * A small UI message "queue" backed by a [MutableStateFlow].
 *
 * Producers call [emitMessage]/[emitServerErrorMessage] and consumers observe [messageFlow] to
 * render the latest message (usually by showing a snackbar). Use [clearMessage] to remove a message
 * once it was consumed/dismissed.
 *
 * Implementation notes:
 *
 * - State is stored as a list to preserve insertion order, although only the first message is
 *   surfaced to consumers.
 * - All mutations go through a [Mutex] so concurrent emitters do not lose updates.
 */
class UiMessageManager() {
    private val mutex = Mutex()

    /** Pending messages in insertion order. */
    private val messages = MutableStateFlow<List<UiMessage>>(emptyList())

    /**
     * The public, *latest-only* view of the message queue.
     *
     * - Emits `null` when there are no messages.
     * - Emits the head (first) message when a message is present.
     */
    val messageFlow: Flow<UiMessage?> = messages.map { it.firstOrNull() }.distinctUntilChanged()

    /** Removes a message from the queue. */
    suspend fun clearMessage(messageId: Long) {
        mutex.withLock {
            // Removes every message with this id. StateFlow skips equal values, so an unknown id
            // emits nothing.
            messages.value = messages.value.filter { message -> message.messageId != messageId }
        }
    }

    /** Appends a message to the tail of the queue. Multiple messages may be pending at once. */
    suspend fun emitMessage(message: UiMessage) {
        mutex.withLock {
            // Assigns a new list so StateFlow sees a changed value. The mutex keeps this
            // read-then-write atomic between emitters.
            messages.value = messages.value + message
        }
    }

    /**
     * The caller can keep messageId and pass it to clearMessage to dismiss this message.
     */
    suspend fun emitServerErrorMessage(
        error: Throwable,
        messageRes: Int = R.string.general_server_error_occur,
        messageId: Long = UUID.randomUUID().mostSignificantBits
    ) {
        // Only ServerException carries a code; other throwables use messageRes.
        val code = error.let {
            if (it is ServerException) {
                it.code
            } else {
                null
            }
        }
        // Falls back to messageRes when there is no code or the mapper returns null.
        emitMessage(UiMessage(
            message = UiText.ResourceText(
                code?.let { ErrorCodeMapper.getErrorMessageRes(it) } ?: messageRes),
            messageId = messageId))
    }
}
