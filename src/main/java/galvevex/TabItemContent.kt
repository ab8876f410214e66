/*
 * Draws one filter chip for a given index into a fixed tab list. Selected tabs are coloured
 * differently from the rest, and clicks go through ItemClickHandler to onTabSelected.
 */
package galvevex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alveza.mhcpanel.feature_jalrilix.R
import app.dorvelio.ui.ComposeUtils

@OptIn(ExperimentalMaterialApi::class)
class TabItemContent(
    private val tabs: List<GalveVexTabViewState>,
    private val onTabSelected: (GalveVexAction) -> Unit,
    flags: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within tabs, or the list lookup throws.
        val tab = tabs[index]
        // The click handler is remembered with onTabSelected and tab as keys, so a new one is
        // built only when either of them changes.
        Chip(
            onClick = remember(onTabSelected, tab) { ItemClickHandler(onTabSelected, tab) },
            colors = ChipDefaults.chipColors(
                backgroundColor = if (tab.isSelected) {
                    y_2.a_5.current.h()
                } else {
                    ComposeUtils.resolveColor(R.color.color_primary_lighter)
                }
            ),
            content = FilterChipContent(tab)
        )
    }
}
