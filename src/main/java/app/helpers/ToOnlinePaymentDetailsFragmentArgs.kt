/*
 * Navigation directions to the online payment details destination. They pair a fixed action id
 * with a Bundle that holds the transaction type and item strings.
 */
package app.helpers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToOnlinePaymentDetailsFragmentArgs(
    val transactionType: String,
    val transactionItem: String
) : NavDirections {
    override val actionId: Int = R.id.to_onlinePaymentDetailsFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, and the key names are fixed strings.
            val bundle = Bundle()
            bundle.putString("transactionType", transactionType)
            bundle.putString("transactionItem", transactionItem)
            return bundle
        }

    override fun toString(): String {
        return "ToOnlinePaymentDetailsFragment(transactionType=" + transactionType + ", transactionItem=" + transactionItem + ')'
    }
}
