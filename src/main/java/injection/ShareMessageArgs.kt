/*
 * Carries optional data for a share message; every field has a default, so callers set only what
 * they need.
 */
package injection

import com.alveza.mhcpanel.domain.viewstate.deals.DealViewState

data class ShareMessageArgs(
    val extraImageUrl: String = "",
    val deal: DealViewState? = null,
    val reminderCustomerName: String = "",
    val reminderPaymentLink: String = "",
    val reminderAmount: String = "",
    val reminderInvoiceUrl: String = "",
    val code: String = "",
    val shareMessageTitle: String = ""
) {

    companion object {
        /**
         * A typed null for call sites that need an explicit absent value.
         */
        val NULL_ARGS: ShareMessageArgs? = null
        /**
         * All fields at their defaults, equal by value to any ShareMessageArgs() built without
         * arguments.
         */
        val DEFAULT: ShareMessageArgs = ShareMessageArgs()
    }
}
