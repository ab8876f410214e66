/*
 * Navigation direction to the transaction details destination, carrying the details string.
 */
package ledger.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToLedgerTransactionDetailsFragment(private val details: String) : NavDirections {

    override val actionId: Int = R.id.to_ledgerTransactionDetailsFragment

    /**
     * Builds a new Bundle on each read, with the details stored under the "details" key.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("details", details) }
}
