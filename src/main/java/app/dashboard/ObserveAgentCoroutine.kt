/*
 * Collects the stored agent JSON stream into AgentCollector, suspending while the flow emits.
 */
package app.dashboard

suspend fun DashboardViewModel.observeAgent() {
    agentPreferences
        .observeAgentJson()
        .collect(AgentCollector(this))
}
