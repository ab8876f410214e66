/*
 * Describes a ledger sheet's string resources and optional extra link action; Default leaves every
 * string empty and the action a no-op.
 */
package app.ledger2

import androidx.annotation.StringRes
import com.alveza.mhcpanel.feature_ledger.R

data class LedgerInfo(
    @StringRes val titleRes: Int = R.string.empty_string,
    @StringRes val descRes: Int = R.string.empty_string,
    val hasAdditionAction: Boolean = false,
    @StringRes val additionalTextRes: Int = R.string.empty_string,
    val additionalAction: () -> Unit = NoOpAction
) {
    companion object {
        val Default = LedgerInfo()
    }
}
