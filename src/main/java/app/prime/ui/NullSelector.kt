package app.prime.ui

/**
 * Returns null for every item, so it tells no item apart.
 */
object NullSelector : (SubscriptionBenefitItem) -> Any? {
    override fun invoke(item: SubscriptionBenefitItem): Any? = null
}
