/*
 * Builds the log message naming the executor and the job removed from its queue.
 */
package app.async

internal class JobCompleteLog(private val executor: JobExecutor, private val job: Job) : () -> String {
    override fun invoke(): String {
        return "${executor.tag} onJobComplete() : Job with tag ${job.tag} removed from the queue"
    }
}
