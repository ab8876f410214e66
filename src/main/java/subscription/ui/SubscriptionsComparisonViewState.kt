/*
 * Immutable screen state; every field has a default, so DEFAULT is a not-loading state with no
 * items.
 */
package subscription.ui

data class SubscriptionsComparisonViewState(
    val isLoading: Boolean = false,
    val isGuestUser: Boolean = false,
    val isApproved: Boolean = false,
    val uiItems: List<ComparisonItem> = emptyList(),
    val errorOnPlan: Pair<Boolean, String> = Pair(false, ""),
) {
    companion object {
        /**
         * NONE is a typed null.
         */
        val NONE: SubscriptionsComparisonViewState? = null
        val DEFAULT = SubscriptionsComparisonViewState()
    }
}
