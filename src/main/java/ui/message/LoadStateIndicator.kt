/*
 * Forwards an AnimatedVisibility call to the Compose library version, with the modifier first and
 * fade-in/fade-out defaults. It also adds at most one paging load-state spinner item to a lazy
 * list.
 */
package ui.message

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Every argument passes straight through; this wrapper only sets the default label and fade
 * transitions.
 */
@Composable
fun AnimatedVisibility(
        modifier: Modifier = Modifier,
        visible: Boolean,
        enter: EnterTransition = fadeIn(),
        exit: ExitTransition = fadeOut(),
        label: String = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,
) =
        androidx.compose.animation.AnimatedVisibility(
                visible = visible,
                modifier = modifier,
                enter = enter,
                exit = exit,
                label = label,
                content = content,
        )

fun LazyListScope.showLoadState(loadState: CombinedLoadStates) {
    when {
        // Append is checked first, so when both append and refresh are loading only the "Loading"
        // item is added; when neither is loading, nothing is added.
        loadState.append is LoadState.Loading ->
                item(key = "Loading", content = UiMessageComposables.loadingItem)
        loadState.refresh is LoadState.Loading ->
                item(key = "Refreshing", content = UiMessageComposables.refreshingItem)
    }
}
