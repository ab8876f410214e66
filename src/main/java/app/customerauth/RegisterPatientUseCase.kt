package app.customerauth

import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import customerauth.CustomerAuthRepo

/**
 * Registers a patient through the customer auth repository
 */
class RegisterPatientUseCase(
    private val customerAuthRepo: CustomerAuthRepo
) : InvokeResultInteractor<RequestRegisterPatient, RegisterPatientResponse>() {
    /**
     * Registers from the current user session. Unlike the SuspendUseCase-based use cases, no
     * dispatcher is passed in here.
     */
    override suspend fun execute(params: RequestRegisterPatient): RegisterPatientResponse =
        customerAuthRepo.registerPatientFromUserSession(params)
}
