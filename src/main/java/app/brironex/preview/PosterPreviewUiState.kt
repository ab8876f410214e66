/*
 * Immutable UI state for the poster preview screen, holding store details, the poster list,
 * nudges, the active bottom sheet, share data and an optional one-off message. Each PosterState in
 * postersData carries its own selection flag, and selectedPoster derives the current choice from
 * those flags.
 */
package app.brironex.preview

import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import ui.message.UiMessage

data class PosterPreviewUiState(val storeName: String = "", val loading: Boolean = false, val preSelectedIndex: Int = -1, val postersData: List<PosterState> = emptyList(), val toolbarTitle: String = "", val isGuestUser: Boolean = false, val isApproved: Boolean = false, val hasActiveWebsite: Boolean = false, val storePicture: String = "", val nudges: List<ScreenSpecificNudge> = emptyList(), val bottomSheetState: BottomSheetState = BottomSheetState.HiddenSheetState, val shareMessage: ShareMessageViewState = ShareMessageViewState(), val uiMessage: UiMessage? = null) {
    /**
     * Returns the first poster flagged selected; null when the list is empty or none is selected.
     */
    val selectedPoster: PosterState?
        get() = postersData.find { it.isSelected }

    /**
     * True once at least one nudge is present.
     */
    fun hasNudges(): Boolean = nudges.isNotEmpty()

    /**
     * Per-poster view data pairing the loaded BriroNexData with editable title, description,
     * website visibility and selection.
     */
    data class PosterState(val posterData: BriroNexData, val showOnWebsite: Boolean, val isSelected: Boolean, val title: String, val desc: String)

    companion object {
        // Typed null constant for places that expect a nullable state.
        val nullState: PosterPreviewUiState? = null
        // Every field repeats its constructor default, so this equals PosterPreviewUiState().
        // Keep both in step whenever a default changes.
        val defaultState: PosterPreviewUiState = PosterPreviewUiState(storeName = "", loading = false, preSelectedIndex = -1, postersData = emptyList(), toolbarTitle = "", isGuestUser = false, isApproved = false, hasActiveWebsite = false, storePicture = "", nudges = emptyList(), bottomSheetState = BottomSheetState.HiddenSheetState, shareMessage = ShareMessageViewState(), uiMessage = null)


    }
}
