/*
 * Holds table inputs and renders TableSection with them: the loading flag becomes boldValue and
 * the table note becomes screenTitle.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse

internal class TableContent(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val tableNote: String?,
    private val tableData: List<InsightsDetailsResponse.TableData>?,
) {
    @Composable
    fun Content() {
        // A null note or null table list is forwarded unchanged.
        TableSection(
            modifier = modifier,
            boldValue = isLoading,
            screenTitle = tableNote,
            tableData = tableData,
        )
    }
}
