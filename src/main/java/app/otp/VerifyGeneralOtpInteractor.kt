/*
 * Forwards a general-purpose OTP verification request to the panel repository; execute returns the
 * repository call's result, which must be Unit by its declared type, and lets exceptions
 * propagate.
 */
package app.otp

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestVerifyGeneralPurposeOtp

class VerifyGeneralOtpInteractor @Inject constructor(
    private val agentRepository: PanelRepository
) : Interactor<RequestVerifyGeneralPurposeOtp>() {
    override suspend fun execute(params: RequestVerifyGeneralPurposeOtp) {
        return agentRepository.verifyGeneralPurposeOtp(params)
    }
}
