package app.customers.search2

// Recomposes the search bar with the arguments it was first called with
class SearchBarWrapper(
    val modifier: x0.h_2,
    val onBackClick: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val searchQuery: String,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        // The incoming changed value is ignored. OR-ing with 1 forces the low bit on, so 6 becomes
        // 7.
        SelectCouponCustomerScreenKt.SelectCouponCustomerSearchBar(
            modifier, onBackClick, onQueryChange, searchQuery, composer, changedFlags or 1
        )
    }
}
