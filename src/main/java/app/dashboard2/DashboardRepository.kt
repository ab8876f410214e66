/*
 * Exposes dashboard items as a flow of results, plus two ways to store the dashboard
 * configuration.
 */
package app.dashboard2

import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import app.events.Result
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    fun observeDashboardItems(): Flow<Result<List<DashboardConfig.DashboardItem>>>
    fun cacheDashboardConfig(dashboardJson: String?)
    fun syncDashboardConfig()
}
