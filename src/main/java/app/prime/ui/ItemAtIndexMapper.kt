/*
 * Looks up items[index] and returns whatever mapper gives, null included; an out-of-range index
 * throws.
 */
package app.prime.ui

class ItemAtIndexMapper(
    private val mapper: (SubscriptionBenefitItem) -> Any?,
    private val items: List<SubscriptionBenefitItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])
}
