package app.brironex.preview

/**
 * called when new poster is selected
 * */
class UpdateSelectedPosterRef(val viewModel: BriroNexPreviewViewModel) : (String) -> Unit {
    /**
     * Forwards the chosen poster id to the view model unchanged.
     */
    override fun invoke(id: String){
        viewModel.setSelectedPosterId(id)
    }
}
