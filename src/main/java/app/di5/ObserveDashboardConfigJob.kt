/*
 * Starts the dashboard-config use case before collecting its flow, and hands each widget list to
 * collectDashboardConfig.
 */
package app.di5

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeViewModel.observeDashboardConfig() {
    observeDashboardConfigUseCase(Unit)
    observeDashboardConfigUseCase.flow.collectLatest { homewidgets ->
        collectDashboardConfig(homewidgets)
    }
}
