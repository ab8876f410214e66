/*
 * Forwards a general-purpose OTP request to the panel repository through the Interactor base type;
 * execute adds no logic, returns no value and lets any repository exception propagate.
 */
package app.otp

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestGeneralPurposeOtp

class RequestGeneralOtpInteractor @Inject constructor(
    private val agentRepository: PanelRepository
) : Interactor<RequestGeneralPurposeOtp>() {

    override suspend fun execute(params: RequestGeneralPurposeOtp) {
        agentRepository.sendGeneralPurposeOtp(params)
    }
}
