/*
 * Draws the tab at a given index as a Material chip. The background is the primary colour when the
 * tab is selected and color_primary_lighter otherwise. The label comes from ChipLabelContent, and
 * a click calls onTabClicked with that tab.
 */
package app.duereminder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.feature_customers.R

class TabItemContent(
    private val tabs: List<ReminderTabs>,
    private val onTabClicked: (ReminderTabs) -> Unit
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ) {
        // The index comes from the lazy list's count, which TabRowContent sets to tabs.size, so it
        // stays in range.
        val tab = tabs[index]
        // remember keeps the same ChipClickAction across recompositions until onTabClicked or the
        // tab changes, so the chip's click handler stays stable.
        Chip(
            onClick = remember(onTabClicked, tab) { ChipClickAction(onTabClicked, tab) },
            colors = ChipDefaults.chipColors(
                backgroundColor = if (tab.isSelected) {
                    MaterialTheme.colors.primary
                } else {
                    colorResource(R.color.color_primary_lighter)
                }
            ),
            content = { ChipLabelContent(tab).run { invoke() } }
        )
    }
}
