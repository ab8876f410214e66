// Stand-in for the MoEngage SDK's task handler, which the registry does not serve: runs each
// submitted job's work, one job at a time.
package sdkcore

import app.async.Job
import java.util.concurrent.Executors

class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor()

    internal fun submit(job: Job) = executor.submit(job.runnable)

    internal fun execute(job: Job) = submit(job)
}
