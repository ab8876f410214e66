/*
 * Renders CustomerSearchContent.SearchSheet for the given view model, together with
 * y2_2.j(fragment) and fragment.l0(), both taken from the same fragment on every render.
 */
package app.ui5

import app.customers.search.CustomerSearchContent
import com.alveza.mhcpanel.feature_customers.ui.search.CustomerSearchFragment
import customer.search.CustomerSearchViewModel
import app.auth.model.y2_2
import androidx.compose.runtime.Composer

class SearchFragmentContent(
    val viewModel: CustomerSearchViewModel,
    val fragment: CustomerSearchFragment
) : (
    Composer,
    Int
) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // With changed = 2 the mask 0xb leaves 2, so composer.q() decides whether composer.z()
        // replaces rendering. With changed = 0 the body always renders.
        if (changed and 0xb == 2 && composer.q()) {
            composer.z()
        } else {
            CustomerSearchContent.SearchSheet(
                viewModel,
                y2_2.j(fragment),
                fragment.l0(),
                composer,
                584
            )
        }
    }
}
