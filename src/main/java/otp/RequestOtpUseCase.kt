/*
 * Requests an OTP through AgentApi and hands back its OtpResponse, with SuspendUseCase given the
 * IO dispatcher to run the call on.
 */
package otp

import agent.api.AgentApi
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestOtp
import com.alveza.mhcpanel.data.models.response.otp.OtpResponse
import javax.inject.Inject

internal class RequestOtpUseCase
@Inject
constructor(
    private val agentAuthRepository: AgentApi,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<RequestOtp, OtpResponse>(dispatchers.ioDispatcher) {
    override suspend fun execute(params: RequestOtp): OtpResponse {
        // There is no mapping, so the caller receives the repository's response as is.
        return agentAuthRepository.requestOtp(params)
    }
}
