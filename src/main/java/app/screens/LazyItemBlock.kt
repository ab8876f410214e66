/*
 * Shows BannerSection at full width with the state's registration count, which is null until stats
 * load, and the click callback.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialog.BannerSection

class LazyItemBlock(private val state: DhiDashboardUiState, private val onClick: () -> Unit) {
  @Composable
  operator fun invoke() {
    BannerSection(Modifier.fillMaxWidth(), state.statsCount, onClick)
  }
}
