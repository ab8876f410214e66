/*
 * Outer composable for the search fragment. It passes a new SearchFragmentContent, built from the
 * same view model and fragment, through oa.a_2.m into ComposeContainer.Render, so the sheet is
 * drawn one layer down. Its own changed flags go through the same 0xb test as
 * SearchFragmentContent before anything is built.
 */
package app.ui5

import com.alveza.mhcpanel.feature_customers.ui.search.CustomerSearchFragment
import customer.search.CustomerSearchViewModel
import ui.lifecycle.compose.ComposeContainer
import androidx.compose.runtime.Composer

class SearchScreenWrapper(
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
        if (changed and 0xb == 2 && composer.q()) {
            composer.z()
        } else {
            ComposeContainer.Render(
                oa.a_2.m(
                    composer,
                    -1229847025,
                    true,
                    SearchFragmentContent(
                        viewModel,
                        fragment
                    )
                ),
                composer,
                6
            )
        }
    }
}
