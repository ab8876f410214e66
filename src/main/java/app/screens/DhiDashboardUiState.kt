/*
 * Immutable dashboard screen state: store name, fetched stats, loading flag and a pending message.
 * Empty holds every default.
 */
package app.screens

import app.aadhaar.UiMessage
import app.healthid.model.GetStatsResponse

data class DhiDashboardUiState(
  val chemistStoreName: String = "",
  val stats: GetStatsResponse? = null,
  val loading: Boolean = false,
  val uiMessage: UiMessage? = null
) {
  /**
   * Null while stats is null, so no data stays distinct from zero.
   */
  val statsCount: Int?
    get() = stats?.registrations

  companion object {
    val Empty = DhiDashboardUiState()
  }
}
