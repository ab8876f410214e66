/*
 * Supplies reusable composable content for a bottom sheet: a close icon, and the bold label for a
 * pay-now button. Both are stored as lambda values, so callers can pass them straight into
 * composable content slots without wrapping them.
 */
package app.ledger.outstanding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

object OutstandingSheetContent {
    val closeIconContent: @Composable () -> Unit =
        {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_24dp),
                contentDescription = "Close Bottom Sheet Icon",
            )
        }

    /**
     * The RowScope receiver matches the content parameter of Material buttons, which place their
     * children in a Row.
     */
    val payNowButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.ledger_outstanding_pay_now_cta),
                modifier = Modifier.padding(8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.button,
            )
        }
}
