/*
 * Holds two fixed composable lambdas: a download title for a row-scoped slot, and a full-width,
 * padded empty-screen item for a lazy list.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

/**
 * Static content composables for Ledger Dashboard.
 */
internal object LedgerDashboardContent {
    /**
     * Renders only the localized title; the RowScope receiver fits it into content slots such as a
     * button's.
     */
    val downloadButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ledger_dashboard_download_title))
    }

    /**
     * LedgerListContent uses this as its empty-screen item, with 32dp padding on all sides.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        emptyScreen(modifier = Modifier.fillMaxWidth().padding(32.dp))
    }
}
