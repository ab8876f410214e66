/*
 * Holds the subscription benefit rows to render; DEFAULT has no rows.
 */
package app.prime.ui

data class SubscriptionBenefitsViewState(
    val uiItems: List<SubscriptionBenefitItem> = emptyList(),
) {
    companion object {
        val DEFAULT = SubscriptionBenefitsViewState()
    }
}
