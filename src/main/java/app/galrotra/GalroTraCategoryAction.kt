/*
 * Invoking this function object with a category string makes the fragment's NavController navigate
 * through ToEarningPropositionDirections, which carries that category as its argument.
 */
package app.galrotra

import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.earningvisbility.GalroTraFragment

class GalroTraCategoryAction(
    private val fragment : GalroTraFragment
) : (String) -> Unit {
    override fun invoke(visibilityCategory: String) {
        fragment.findNavController().apply {
            navigate(
                ToEarningPropositionDirections(
                    visibilityCategory = visibilityCategory
                )
            )
        }
    }
}
