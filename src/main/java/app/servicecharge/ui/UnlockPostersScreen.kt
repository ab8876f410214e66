package app.servicecharge.ui

import androidx.compose.runtime.Composable
import app.poster.unlock.UnlockPostersViewModel
import ui.lifecycle.compose.ComposeContainer

/**
 * Wraps PosterSheet in ComposeContainer.Render, passing the view model through
 * unchanged.
 */
@Composable
fun UnlockPostersScreen(viewModel: UnlockPostersViewModel) = ComposeContainer.Render {
    PosterSheet(viewModel)
}
