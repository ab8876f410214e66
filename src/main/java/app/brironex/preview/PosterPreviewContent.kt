/*
 * Builds a poster preview header as a composable lambda object: a top bar, then an auto-scrolling
 * nudge strip when showNudges is true. The top bar is disabled unless isEditable is true. Its
 * actions come from TopBarActionsContent, built from the loading flag, the save callback,
 * editability and the index. Nudge selections reach onNudgeChanged through a TextChangeForwarder.
 */
package app.brironex.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.feature_poster.R
import app.text.compose.AppTopBar
import nudges.AutoScrollCommonNudgeStrips

class PosterPreviewContent(
    val isEditable: Boolean,
    val caption: String,
    val onEditClick: () -> Unit,
    val index: Int,
    val showNudges: Boolean,
    val nudges: List<ScreenSpecificNudge>,
    val onNudgeChanged: (String) -> Unit,
    val isLoading: Boolean,
    val onSaveClick: () -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        Column {
            AppTopBar(
                modifier = Modifier.fillMaxWidth(),
                startIcon = R.drawable.ic_arrow_back_black_24dp,
                title = caption,
                actionIcon = 0,
                isDisabled = !isEditable,
                onActionClick = onEditClick,
                actions = TopBarActionsContent(isLoading, onSaveClick, isEditable, index)
            )

            if (showNudges) {
                AutoScrollCommonNudgeStrips(
                    modifier = Modifier,
                    commonNudges = nudges,
                    isDataReady = isEditable,
                    onSelectNudge = remember(onNudgeChanged) { TextChangeForwarder(onNudgeChanged) }
                )
            }
        }
    }
}
