/*
 * Bundles the poster body's parameters into an object that is itself a composable lambda, so it
 * can be passed as content. Invoking it calls PosterScreens.titledCard, with isEditable passed as
 * isDataReady and onSaveClick as onGoClick. The edit option shows only while isLoading is false.
 */
package app.brironex.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

class PosterBodyContent(
    val modifier: Modifier,
    val caption: String,
    val onEditClick: () -> Unit,
    val showNudges: Boolean,
    val nudges: List<ScreenSpecificNudge>,
    val isEditable: Boolean,
    val isLoading: Boolean,
    val onSaveClick: () -> Unit,
    val onNudgeChanged: (String) -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        PosterScreens.titledCard(
            modifier = modifier,
            title = caption,
            onEditClick = onEditClick,
            showNudges = showNudges,
            nudges = nudges,
            isDataReady = isEditable,
            showEditOption = !isLoading,
            onGoClick = onSaveClick,
            onSelectNudge = onNudgeChanged
        )
    }
}
