/*
 * Suspends while it collects the stored agent JSON, parsing each value into LiveData.
 */
package app.di5

internal suspend fun HomeViewModel.observeAgentData() {
    agentPreferences.observeAgentJson().collect(AgentJsonCollector(this))
}
