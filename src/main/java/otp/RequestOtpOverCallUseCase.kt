/*
 * Asks AgentApi to deliver an OTP by phone call, with the work run on the IO dispatcher handed to
 * SuspendUseCase.
 */
package otp

import agent.api.AgentApi
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestOtpOverCall
import javax.inject.Inject

internal class RequestOtpOverCallUseCase
@Inject
constructor(
    private val agentAuthRepository: AgentApi,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<RequestOtpOverCall, Unit>(dispatchers.ioDispatcher) {
    override suspend fun execute(params: RequestOtpOverCall) {
        // Nothing from this call is passed back, since execute is declared to return Unit.
        agentAuthRepository.requestOtpOverCall(params)
    }
}
