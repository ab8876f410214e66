/*
 * Reads the dashboard's navigation arguments from a Bundle into a typed holder.
 */
package ledger.dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class LedgerDashboardFragmentArgs(val payOutstandingBalance: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LedgerDashboardFragmentArgs {
            // Bundle uses this class loader when it unpacks its stored values.
            bundle.setClassLoader(LedgerDashboardFragmentArgs::class.java.classLoader)
            // An absent key yields false, matching the constructor default. A present key yields
            // its stored boolean.
            val payOutstandingBalance = if (bundle.containsKey(KEY_PAY_OUTSTANDING_BALANCE)) {
                bundle.getBoolean(KEY_PAY_OUTSTANDING_BALANCE)
            } else {
                false
            }
            return LedgerDashboardFragmentArgs(payOutstandingBalance)
        }

        private const val KEY_PAY_OUTSTANDING_BALANCE = "payOutstandingBalance"
    }
}
