/*
 * Holds the dashboard state, modifier and both callbacks so that invoking it from composition
 * passes them unchanged to dashboardContent.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DhiDashboardContent(private val state: DhiDashboardUiState, private val modifier: Modifier, private val onBack: () -> Unit, private val onSelected: (String) -> Unit) {
  @Composable
  operator fun invoke() {
    dashboardContent(state, modifier, onBack, onSelected)
  }
}
