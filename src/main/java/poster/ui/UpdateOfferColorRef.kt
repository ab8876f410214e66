/*
 * String callback that forwards each value unchanged to the view model's onUpdateOfferColor.
 */
package poster.ui

import app.poster.listeners.CustomPosterViewModel

internal class UpdateOfferColorRef(
    private val viewModel: CustomPosterViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onUpdateOfferColor(it)
    }
}
