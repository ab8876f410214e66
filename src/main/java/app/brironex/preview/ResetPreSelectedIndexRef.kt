package app.brironex.preview

/**
 * Sets the pre-selected poster index.
 * */
class ResetPreSelectedIndexRef(
    val viewModel: BriroNexPreviewViewModel,
) : (Int) -> Unit {
    /**
     * Any index is stored as given; it is not checked against the list size.
     */
    override fun invoke(index: Int) {
        viewModel.preSelectedIndex.value = index
    }
}
