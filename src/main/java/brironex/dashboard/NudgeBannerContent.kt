/*
 * Restartable composable lambda that re-invokes NudgeList with every captured argument; the
 * incoming changedFlags are not used.
 */
package brironex.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

class NudgeBannerContent(
    private val modifier: Modifier,
    private val onBackClick: Function0<Unit>,
    private val onSuggestionClick: Function0<Unit>,
    private val showNudges: Boolean,
    private val nudges: List<ScreenSpecificNudge>,
    private val onNudgeClick: Function1<String, Unit>,
    private val autoScrollNudges: Boolean,
    private val onPositioned: Function1<LayoutCoordinates, Unit>,
    private val onSizeChanged: Function1<i2.i_2, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit of changed is forced on, so 0x20 becomes 0x21, while defaults is passed
        // through unchanged.
        NudgeList(
            modifier, onBackClick, onSuggestionClick, showNudges, nudges, onNudgeClick, autoScrollNudges,
            onPositioned, onSizeChanged, composer, changed or 1, defaults
        )
    }
}
