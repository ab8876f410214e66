/*
 * Hands the duration in milliseconds to the session watcher's clearMessage.
 */
package app.healthid

internal suspend fun messageShownCoroutine(
    viewModel: HealthIdViewModel,
    durationMillis: Long,
) = viewModel.sessionWatcher.clearMessage(durationMillis)
