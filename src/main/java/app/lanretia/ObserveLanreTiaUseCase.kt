/*
 * Picks a call-to-action text from the repository's options, based on the agent held in settings.
 * The agent JSON comes from observeAuthState with blank values skipped, and combine recomputes
 * whenever a new option list or agent arrives. If no option matches, the result is an empty
 * string.
 */
package app.lanretia

import javax.inject.Inject
import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import app.settings.SettingsStore
import app.util3.DateUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveLanreTiaUseCase @Inject constructor(
    val agentRepository: PanelRepository,
    val agentPreferences: SettingsStore,
) : SubjectInteractor<Unit, String>() {

    override fun createFlow(params: Unit): Flow<String> {
        val lanreTia = agentRepository.getLanreTia()
        val agent = AgentJsonFlow(NonBlankStringFlow(agentPreferences.observeAuthState()))
        // shopClosedTill is read as seconds. A null value counts as 0, which is in the past, so
        // the dummy-order text is chosen.
        return combine(lanreTia, agent) { options, agent ->
            val closed = agent.shopClosedTill?.let { DateUtils2.secondsToMillis(it) } ?: 0L
            // While the shop is closed, offer going online; otherwise a dummy order
            val targetResId = if (closed >= System.currentTimeMillis()) {
                "cta_go_online"
            } else {
                "cta_create_dummy_order"
            }
            options.find { it.resourceId == targetResId }?.ctaText ?: ""
        }
    }
}
