/*
 * Parses price and discount as floats, treating blank as 0. It returns a two-decimal string, or an
 * empty string unless both inputs are non-blank.
 */
package inventory.form

class PriceDifferenceCalculator(val price: String, val discount: String, val currencySymbol: String) : Function0<String> {
    override fun invoke(): String {
        val p = if (price.isBlank()) 0f else price.toFloat()
        val d = if (discount.isBlank()) 0f else discount.toFloat()
        // With the rupee symbol the reduction is an amount, otherwise a percentage
        return if (currencySymbol == "₹") {
            if (discount.isNotBlank() && price.isNotBlank()) String.format("%.2f", d - p) else ""
        } else {
            // For example, price 10 and discount 200 give 200 - 10/100*200 = 180.00.
            if (discount.isNotBlank() && price.isNotBlank()) String.format("%.2f", d - p / 100 * d) else ""
        }
    }
}
