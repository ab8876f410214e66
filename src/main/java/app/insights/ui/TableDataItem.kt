/*
 * Lazy-list table item that renders TableSection from the view state on a grey rounded background,
 * indented 16 dp horizontally.
 */
package app.insights.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_wallet.R
import androidx.compose.ui.res.colorResource
import shapes.defaultShape

internal class TableDataItem(
    private val state: InsightsDetailsViewState,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Padding comes before the background, so the grey shape is inset from the list edges
        // rather than filling them. The loading flag drives boldValue and the note becomes
        // screenTitle.
        TableSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(color = colorResource(R.color.grey_250), shape = defaultShape()),
            boldValue = state.isLoading,
            screenTitle = state.tableNote,
            tableData = state.tableData,
        )
    }
}
