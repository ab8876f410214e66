package poster.ui

import app.poster.listeners.CustomPosterViewModel
import app.poster.listeners.FetchUploadUrlCoroutine
import com.google.android.play.core.appupdate.i_2
import animation.engine.e_2

internal class DismissAndRefreshAction(
    private val onDismiss: () -> Unit,
    private val viewModel: CustomPosterViewModel,
) : () -> Unit {
    /**
     * onDismiss runs synchronously first. The upload-URL fetch is only launched afterwards, so it
     * never starts before the dismissal.
     */
    override fun invoke() {
        onDismiss()
        // Launched in the view model's scope with the default context and start mode
        i_2.h(
            e_2.M(viewModel),
            null,
            null,
            FetchUploadUrlCoroutine(viewModel, null),
            3,
            null
        )
    }
}
