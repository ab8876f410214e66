package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Gets its buffers from a ByteArrayPool and hands them back when it is done with them.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    /**
     * Takes an initial buffer of at least 256 bytes from the pool.
     */
    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Small sizes are raised to the minimum, so a size of 10 still requests 256 bytes.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    // Swaps in a pooled buffer twice the needed size when the current one is too small.
    public final void ensureCapacity(int extra) {
        if (count + extra <= buf.length) {
            return;
        }
        // Doubling the required size means small writes don't swap buffers every time: count 300
        // plus extra 100 requests 800.
        byte[] newbuf = pool.getBuf((count + extra) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        // The old buffer goes back to the pool only after its bytes are copied out.
        pool.returnBuf(buf);
        buf = newbuf;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing here first means the superclass never replaces buf with an array from outside
        // the pool.
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
