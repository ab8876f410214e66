/*
 * Shared check that both payout fields hold non-whitespace text.
 */
package app.managepayments

object PayoutDetailsValidator : ((String, String) -> Boolean) {
    override fun invoke(vpa: String, name: String) = vpa.isNotBlank() && name.isNotBlank()
}
