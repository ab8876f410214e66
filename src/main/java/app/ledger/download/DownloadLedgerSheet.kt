/*
 * Holds the reusable composable slots for the download-ledger bottom sheet: the close icon and the
 * download button's label. They are stored as vals on a singleton object, so each slot is one
 * lambda instance that is shared by every caller.
 */
package app.ledger.download

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

internal object DownloadLedgerSheet {

    /**
     * The contentDescription is a fixed English string, not a string resource, so screen readers
     * announce it untranslated.
     */
    val closeIconLambda: (@Composable () -> Unit) = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_24dp),
            contentDescription = "Close Bottom Sheet Icon",
        )
    }

    /**
     * The RowScope receiver means this slot can only be invoked inside a Row-like content scope,
     * such as a button's content. Because fillMaxWidth is paired with TextAlign.Center, the label
     * is centred across the full width.
     */
    val downloadButtonLambda: (@Composable RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.download_ledger_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }

}
