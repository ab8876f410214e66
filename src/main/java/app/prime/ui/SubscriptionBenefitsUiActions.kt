/*
 * Closed set of screen actions: retry, close, and opening a video by its id.
 */
package app.prime.ui

sealed interface SubscriptionBenefitsUiActions {
    object Retry : SubscriptionBenefitsUiActions
    data class Video(val id: String) : SubscriptionBenefitsUiActions
    object Close : SubscriptionBenefitsUiActions
}
