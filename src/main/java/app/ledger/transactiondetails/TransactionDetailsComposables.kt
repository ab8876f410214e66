/*
 * Holds a composable lambda that draws the "get help" label as padded, medium-weight body text.
 * Its RowScope receiver lets it be passed as the content slot of a row-based button.
 */
package app.ledger.transactiondetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

/**
 * The lambda is created once in this object and shared by every caller.
 */
internal object TransactionDetailsComposables {

    /**
     * Label of the outlined "get help" button.
     */
    val outlinedHelpButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.ledger_details_get_help),
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1
        )
    }
}
