/*
 * Holds one outstanding-amount row: string resource ids for its title and description, and a
 * preformatted value. It can also carry an optional extra action with its own text, which defaults
 * to a no-op.
 */
package app.ledger.outstanding

import androidx.annotation.StringRes
import com.alveza.mhcpanel.feature_ledger.R

data class OutstandingAmount(
    @param:StringRes val titleRes: Int,
    val value: String,
    @param:StringRes val descRes: Int,
    val hasAdditionalAction: Boolean = false,
    @param:StringRes val additionalDesc: Int = R.string.empty_string,
    val additionalAction: () -> Unit = NoOpAction,
)
