/*
 * Holds one job's tag, its isSingle flag and the work to run.
 */
package app.async

internal class Job(
    val tag: String,
    val isSingle: Boolean,
    val runnable: Runnable
)
