/*
 * Renders the nudge list card from the preview UI state, passing its title, nudges, loading flag
 * and the back, continue and select callbacks to titledCard.
 */
package app.brironex.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

class NudgeListContent(
    private val state: PosterPreviewUiState,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val onSelect: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxWidth()
        // True only when every poster carries the "custom" section tag; an empty postersData list
        // also yields true.
        val isCustomStory = state.postersData.all {
            it.posterData.sectionTags.contains("custom")
        }
        titledCard(
            modifier = modifier,
            title = state.toolbarTitle,
            onBack = onBack,
            hasNudges = state.hasNudges(),
            nudges = state.nudges,
            showLoading = state.loading,
            isCustomStory = isCustomStory,
            onContinue = onContinue,
            onSelect = onSelect
        )
    }
}
