/*
 * Enforces a deadline on a future. If the future is unfinished when this runs, a new
 * TimeoutException goes to completer.b first, and then the future is cancelled with interruption
 * allowed; a finished future is left alone.
 */
package adid;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class TimeoutCanceller implements Runnable {
    public final Future future;
    public final androidx.concurrent.futures.b_2 completer;

    public TimeoutCanceller(Future future, androidx.concurrent.futures.b_2 completer) {
        this.future = future;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (!this.future.isDone()) {
            this.completer.b(new TimeoutException());
            this.future.cancel(true);
        }

    }
}
