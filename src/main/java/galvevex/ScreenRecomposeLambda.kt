package galvevex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Wraps a GalveVexScreen call. invoke passes the stored arguments in their declared order, with
 * onLayoutChanged before onOffsetChanged.
 */
internal class ScreenRecomposeLambda(
    private val modifier: Modifier,
    private val state: GalveVexViewState,
    private val onAction: (GalveVexAction) -> Unit,
    private val isLoaded: Boolean,
    private val isError: Boolean,
    private val onLayoutChanged: (LayoutCoordinates) -> Unit,
    private val onOffsetChanged: (IntSize) -> Unit
) {
    @Composable
    operator fun invoke() {
        GalveVexScreen(
            modifier,
            state,
            onAction,
            isLoaded,
            isError,
            onLayoutChanged,
            onOffsetChanged
        )
    }
}
