/*
 * Computes a profile completion percentage by combining four streams: the stored auth state JSON,
 * the shop profile, the user id and the auth token. Each combined emission reruns the lambda. The
 * lambda awards 20 points for each finished step out of five: timings, discounts, payment mode,
 * pictures and the home delivery minimum. The result therefore runs from 0 to 100 in steps of 20.
 */
package app.usecase

import javax.inject.Inject
import agentdata.PanelRepository
import animation.engine.FlowCollectUtils
import app.interactor.SubjectInteractor
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import profile.shop.ProfileRepository

class ObserveAgentProfileProgress @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val profileRepository: ProfileRepository,
    private val agentRepository: PanelRepository
) : SubjectInteractor<Unit, Int>() {

    override fun createFlow(parameters: Unit) =
        FlowCollectUtils.combine(
            flow1 = agentPreferences.observeAuthState(),
            flow2 = profileRepository.observeShopProfile(),
            flow3 = agentRepository.getUserId(),
            flow4 = agentRepository.getAuthToken()
        ) { agent, shopProfile, id, token ->
            val startTime = shopProfile?.timings?.start ?: DEFAULT_START_TIME
            val endTime = shopProfile?.timings?.end ?: DEFAULT_END_TIME

            // Timings count as set once either bound differs from its default. So a start of 600
            // with an end of 1320, or a missing shop profile, scores nothing here.
            val isTimingStepComplete = startTime != DEFAULT_START_TIME || endTime != DEFAULT_END_TIME

            var percentage = 0

            if (isTimingStepComplete) {
                percentage += PER_STEP_PROGRESS
            }

            if (shopProfile?.discounts != null) {
                percentage += PER_STEP_PROGRESS
            }

            val profile: Agent = Gson().fromJson(
                agent,
                AgentTypeToken().type
            )

            val isPaymentModeComplete = shopProfile?.paymentModes != null
                    || profile.payoutInformation != null

            if (isPaymentModeComplete) {
                percentage += PER_STEP_PROGRESS
            }

            // quaraDor is parsed out of the auth state JSON only when both id and token are blank.
            // Otherwise it stays null, because the pictures step is already decided by them.
            val quaraDor = if (id.isNullOrBlank() && token.isNullOrBlank()) {
                Gson().fromJson<Agent>(
                    agent,
                    QuaraDorTypeToken().type
                ).quaraDor
            } else null

            // Complete when either id or token is non-blank, or else when the parsed quaraDor list
            // has at least one entry.
            val isPicturesComplete = id.isNullOrBlank().and(token.isNullOrBlank()).not()
                    || quaraDor.isNullOrEmpty().not()

            if (isPicturesComplete) {
                percentage += PER_STEP_PROGRESS
            }

            if (shopProfile?.minOrderAmountHomeDelivery != null) {
                percentage += PER_STEP_PROGRESS
            }

            // Example: custom timings, discounts, payout info and a non-blank id, with no home
            // delivery minimum, give 20+20+20+20 = 80.
            percentage
        }

    companion object {
        private const val DEFAULT_END_TIME = 1320L
        private const val DEFAULT_START_TIME = 600L
        private const val PER_STEP_PROGRESS = 20
    }

}
