/*
 * Returns each benefit item's itemId, so items sharing an id give equal keys.
 */
package app.prime.ui

object BenefitKeySelector : (SubscriptionBenefitItem) -> Any {
    override fun invoke(item: SubscriptionBenefitItem): Any = item.itemId
}
