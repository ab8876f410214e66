package brironex.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BriroNexScreenContent(
    private val modifier: Modifier,
    private val uiState: BriroNexDashboardUiState,
    private val onUnlockClick: Function0<Unit>,
    private val onCreatePosterClick: Function0<Unit>,
    private val onTagClick: Function3<String, String, String, Unit>,
    private val onHeaderClick: Function1<String, Unit>,
    private val onPosterClick: Function1<String, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Re-invokes BriroNexList with the captured arguments. The incoming changedFlags are ignored,
     * and the lowest bit of changed is forced on.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        BriroNexList(modifier, uiState, onUnlockClick, onCreatePosterClick, onTagClick, onHeaderClick, onPosterClick, composer, changed or 1)
    }
}
