package poster.ui

import app.poster.listeners.CustomPosterViewModel
import app.poster.listeners.OnUiMessageShownCoroutine
import com.google.android.play.core.appupdate.i_2
import animation.engine.e_2

/**
 * Wraps the shown-message handler as a callback: each call launches one OnUiMessageShownCoroutine
 * carrying the given Long.
 */
internal class UiMessageShownRef(
    private val viewModel: CustomPosterViewModel,
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        // Launched in the view model's scope with the default context and start mode
        i_2.h(
            e_2.M(viewModel),
            null,
            null,
            OnUiMessageShownCoroutine(viewModel, it, null),
            3,
            null
        )
    }
}
