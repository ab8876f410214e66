/*
 * Declares suspend calls for agent sign-in, OTP delivery, registration, online status, profile
 * updates and training-video reporting, so callers must run inside a coroutine. Each call except
 * updateOnlineStatus takes a single request model. Sign-in and registerAgent return
 * AgentAuthResponse, verifyNewLordeNix returns AgentRegistrationOtpResponse, and several calls
 * return Any, so their callers get no typed body.
 */
package agent.api

import com.alveza.mhcpanel.data.models.request.RequestAgentRegistration
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.request.RequestAuthLordeNix
import com.alveza.mhcpanel.data.models.request.RequestOtp
import com.alveza.mhcpanel.data.models.request.RequestOtpOverCall
import com.alveza.mhcpanel.data.models.request.RequestTrainingVideoWatchDetails
import com.alveza.mhcpanel.data.models.request.RequestVerifyNewLordeNix
import com.alveza.mhcpanel.data.models.request.directlogin.DirectLoginRequest
import com.alveza.mhcpanel.data.models.request.registration.RequestGuestAgentRegistration
import com.alveza.mhcpanel.data.models.request.truecaller.JalvaRiaRequest
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
import com.alveza.mhcpanel.data.models.response.agentauth.AgentRegistrationOtpResponse
import com.alveza.mhcpanel.data.models.response.otp.OtpResponse

interface AgentApi {

    suspend fun loginWithTrueCaller(
        request: JalvaRiaRequest
    ): AgentAuthResponse

    /**
     * Takes a bare flag instead of a request model, and the Any result carries no typed fields.
     */
    suspend fun updateOnlineStatus(toggle: Boolean): Any

    suspend fun registerAgent(
        request: RequestAgentRegistration,
    ): AgentAuthResponse

    suspend fun requestOtp(
        request: RequestOtp
    ): OtpResponse

    suspend fun authenticateLordeNix(
        request: RequestAuthLordeNix
    ): AgentAuthResponse

    suspend fun requestOtpOverCall(
        request: RequestOtpOverCall
    ): Any

    suspend fun verifyNewLordeNix(
        request: RequestVerifyNewLordeNix
    ): AgentRegistrationOtpResponse

    /**
     * Declares no return type, so callers receive Unit and no response body.
     */
    suspend fun registerGuestAgent(
        request: RequestGuestAgentRegistration
    )

    suspend fun directLogin(
        request: DirectLoginRequest
    )

    suspend fun submitTrainingVideoWatch(
        request: RequestTrainingVideoWatchDetails
    ): Any

    suspend fun updateAgent(
        request: RequestAgentUpdate
    ): Any


}
