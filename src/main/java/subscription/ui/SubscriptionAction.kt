package subscription.ui

/**
 * UI Actions from subscription comparison screen
 */
sealed interface SubscriptionAction {
    /**
     * Object actions carry no data, so each has a single instance and can be matched with is or
     * ==.
     */
    object ShowHelpAction : SubscriptionAction

    /**
     * User clicked nudge
     */
    data class NudgeAction(
        val deeplink: String = ""
    ) : SubscriptionAction

    /**
     * User clicked benefit of a plan
     */
    data class Benefit(
        val benefitId: String,
        val planId: String
    ) : SubscriptionAction

    object ShowTermsAction : SubscriptionAction

    /**
     * DismissAction is sent only by DismissClickHandler, while RetryAction comes from both retry
     * and header clicks.
     */
    object DismissAction : SubscriptionAction

    /**
     * Retry after failure
     */
    object RetryAction : SubscriptionAction

    /**
     * Update error state
     */
    data class UpdateError(
        val hasError: Boolean
    ) : SubscriptionAction
}
