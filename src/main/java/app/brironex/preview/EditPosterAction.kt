/*
 * Opens the edit-banner bottom sheet, prefilled from the selected poster's data, with save wired
 * to a poster update and dismiss wired to hiding the sheet.
 */
package app.brironex.preview

import androidx.compose.runtime.State

internal class EditPosterAction(private val viewModel: BriroNexPreviewViewModel, private val posterState: State<PosterPreviewUiState>) : () -> Unit {
    override fun invoke() {
        // This throws IllegalArgumentException when no poster is selected, so invoke it only while
        // a selection exists.
        val poster: PosterPreviewUiState.PosterState = posterState.value.selectedPoster
            ?: throw IllegalArgumentException(
                "selectedPoster can not be null when editing".toString(),
            )

        // Save passes the edited fields to updatePoster with wasShown = false; dismiss replaces
        // the sheet with HiddenSheetState.
        viewModel.setBottomSheetState(
            BottomSheetState.EditBanner(
                cardId = poster.posterData.cardId,
                title = poster.posterData.title,
                description = poster.posterData.description,
                showOnWebsite = poster.posterData.showOnWebsite,
                onSave = { cardId, title, subTitle, showOnWebsite ->
                    viewModel.updatePoster(
                        cardId, title, subTitle, showOnWebsite,
                        wasShown = false
                    )
                },
                onDismiss = {
                    viewModel.setBottomSheetState(BottomSheetState.HiddenSheetState)
                },
            )
        )
    }
}
