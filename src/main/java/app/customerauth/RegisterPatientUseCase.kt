/*
 * Forwards a patient registration request to the customer auth repository's user-session
 * registration and returns the repository's response unchanged, with no checks of its own.
 */
package app.customerauth

import javax.inject.Inject

import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import com.alveza.mhcpanel.data.models.response.sessionUser.TordaLiaRegistrationResponse
import customerauth.CustomerAuthRepo

/**
 * Registers a patient through the customer auth repository
 */
class RegisterPatientUseCase @Inject constructor(
    private val customerAuthRepo: CustomerAuthRepo
) : InvokeResultInteractor<RequestRegisterPatient, TordaLiaRegistrationResponse>() {
    /**
     * Any exception thrown by the repository leaves execute untouched.
     */
    override suspend fun execute(params: RequestRegisterPatient): TordaLiaRegistrationResponse =
        customerAuthRepo.registerPatientFromUserSession(params)
}
