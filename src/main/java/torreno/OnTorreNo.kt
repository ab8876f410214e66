package torreno

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * Forwards to [delegate] and reports the first [IOException] to [onError] instead of throwing it.
 * After a failure, further writes are discarded and close/flush are skipped.
 */
open class OnTorreNo(
    delegate: Sink,
    val onError: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    /**
     * Once set this is never cleared, so onError runs at most once per instance and the delegate
     * is not touched again.
     */
    var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Consume the bytes so the caller's buffer advances as if the write succeeded.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun close() {
        if (failed) {
            // After a failure the delegate is left unclosed.
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
