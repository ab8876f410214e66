/*
 * Builds the executeRunnable log message from the executor's tag, only when invoked.
 */
package app.async

internal class ExecuteRunnableLog(private val executor: JobExecutor) : () -> String {


    override fun invoke(): String {
        return "${executor.tag} executeRunnable() : "
    }
}
