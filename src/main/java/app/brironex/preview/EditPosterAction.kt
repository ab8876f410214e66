package app.brironex.preview

import androidx.compose.runtime.State

internal class EditPosterAction(private val viewModel: BriroNexPreviewViewModel, private val posterState: State<PosterPreviewUiState>) : () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException when no poster is selected, so editing must only be
        // triggered with a selection.
        val poster: UiBriroNex = posterState.value.selectedPoster
            ?: throw IllegalArgumentException(
                "selectedPoster can not be null when editing".toString(),
            )

        // The sheet fields start from the selected poster's data. Publishing from this sheet
        // updates the poster without showing the publish banner, and cancelling hides the sheet.
        viewModel.setBottomSheetState(
            EditBannerState(
                posterId = poster.posterData.cardId,
                title = poster.posterData.title,
                subTitle = poster.posterData.description,
                shouldPublish = poster.posterData.showOnWebsite,
                onPublish = { cardId, title, subTitle, showOnWebsite ->
                    viewModel.updatePoster(
                        cardId, title, subTitle, showOnWebsite,
                        shouldShowBannerOnPublish = false
                    )
                },
                onCancel = {
                    viewModel.setBottomSheetState(HiddenSheetState.instance)
                },
            )
        )
    }
}
