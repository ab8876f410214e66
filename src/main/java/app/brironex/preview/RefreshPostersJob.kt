/*
 * Fetches ad posters, setting loading to true whenever a watched status is InvokeIdle, otherwise
 * false.
 */
package app.brironex.preview

import app.events.InvokeIdle
import app.events.watchStatus

internal class RefreshPostersJob(private val viewModel: BriroNexPreviewViewModel) {
    suspend operator fun invoke() {
        viewModel.fetchAdPosters(Unit).watchStatus {
            viewModel.setLoading(this is InvokeIdle)
        }
    }
}
