/*
 * Composes the search bar from a UI state, reading state.searchQuery at call time and passing it
 * along with the back and query callbacks.
 */
package app.customers.search2

import text.i1_2

class SearchBarStateHost(
    val onBack: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val state: SelectCouponCustomerUiState,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            val modifier = i1_2.k(x0.h_2.a_2.a, 0.0f, 1)
            // For example, changedFlags 0x10000 gives 0x10 or 6 = 0x16, and 0x2000 gives 6 or 0x80
            // = 0x86. The shifted bits can only land inside 0x70 and 0x380.
            SelectCouponCustomerScreenKt.SelectCouponCustomerSearchBar(
                modifier, onBack, onQueryChange, state.searchQuery, composer,
                (changedFlags shr 12 and 0x70) or 6 or (changedFlags shr 6 and 0x380)
            )
        }
    }
}
