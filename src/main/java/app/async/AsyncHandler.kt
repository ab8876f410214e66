/*
 * Runs work off the caller's thread on one of two executors: a cached pool, where tasks may run
 * concurrently, and a single-thread executor, where tasks run one at a time in submission order.
 * Failures to hand a task over are logged, not thrown; on the single-thread path, failures thrown
 * by the task are logged as well.
 */
package app.async

import app.logging2.Logger2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AsyncHandler {

    private val cachedPool: ExecutorService = Executors.newCachedThreadPool()
    private val singleThreadPool: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Only a failure of execute itself, such as a rejection, is caught; an exception thrown later
     * by the runnable is not handled here.
     */
    fun executeOnCachedPool(runnable: Runnable) {
        try {
            cachedPool.execute(runnable)
        } catch (e: Throwable) {
            Logger2.log(1, e) { "Core_AsyncHandler execute() : " }
        }
    }

    fun submitToSinglePool(runnable: Runnable) {
        try {
            // The wrapper logs the task's own failure, which submit would otherwise keep inside
            // the returned Future, and that Future is never read.
            singleThreadPool.submit(Runnable {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    Logger2.log(1, e) { "Core_AsyncHandler submit() run : " }
                }
            })
        } catch (e: Throwable) {
            Logger2.log(1, e) { "Core_AsyncHandler submit() : " }
        }
    }


}
