/*
 * Drains bytes from a segmented Buffer into an OutputStream; flush and close are passed straight
 * to the stream.
 */
package io.sink

import java.io.OutputStream
import util.checkOffsetAndCount

class OutputStreamSink(
    val out: OutputStream,
    val timeout: Timeout,
) : Sink {

    /**
     * Works one segment at a time and checks the timeout before each chunk. For example, byteCount
     * 10 with 6 readable bytes at the head copies 6 and recycles that segment, then copies 4 from
     * the next one.
     */
    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        var remaining = byteCount
        checkOffsetAndCount(source.size, 0L, remaining)
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy.toLong()
            source.size -= toCopy.toLong()

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "sink($out)"
}
