/*
 * Callback that builds a new e_2 dialog builder on the fragment's context each time it runs. It
 * stores "ColorPicker" in a.e and sets a preference name. It attaches the confirm label with a
 * PosterSelectionListener that holds the fragment, and a cancel label with
 * DismissListeners.dismiss. It then sets e and f to false and calls j() on the configured builder.
 */
package poster.ui

import app.click3.DismissListeners
import app.poster.listeners.PosterSelectionListener
import com.alveza.mhcpanel.feature_poster.R
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
import x60.e_2

internal class ColorPickerDialogRef(
    private val fragment: CustomPosterFragment,
) : () -> Unit {
    override fun invoke() {
        e_2(fragment.requireContext()).apply {
            a.e = "ColorPicker"
            d?.setPreferenceName("Color Picker Dialog")
            k(
                R.string.custom_posters_add_offer_color_confirm,
                PosterSelectionListener(fragment)
            )
            // Negative button label and listener go straight into the alert params
            a.j = a.a.getText(R.string.custom_posters_add_offer_color_cancel)
            a.k = DismissListeners.dismiss
            e = false
            f = false
        }
            .j()
    }

}
