package poster.ui

import app.poster.listeners.CustomPosterViewModel

internal class UpdateOfferRef(
    private val viewModel: CustomPosterViewModel,
) : (String) -> Unit {
    /**
     * The loop retries whenever another writer changed the text between the read and the set.
     */
    override fun invoke(it: String) {
        val offerText = viewModel.offerText
        // Replace the offer text with a compare-and-set retry loop
        do {
            val current = offerText.value
        } while (!offerText.compareAndSet(current, it))
    }
}
