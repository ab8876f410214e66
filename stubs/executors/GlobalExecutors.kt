// Stand-in for the MoEngage SDK's shared executor, which the registry does not serve.
package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object GlobalExecutors {
    private val executor = Executors.newCachedThreadPool()

    fun executor(): Executor = executor
}
