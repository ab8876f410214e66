package customerauth

import app.dispatchers.AppCoroutineDispatchers
import app.paging.ConsultationsPagingSource
import paging.dataOrThrowException
import paging.unwrapResponse
import app.remote.MhcApiService
import app.settings.SettingsStore

import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import com.alveza.mhcpanel.data.models.request.RequestSearchPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.data.models.response.sessionUser.TordaLiaRegistrationResponse

import g4.q1_2

/**
 * All calls go to the same API service. Only OTP validation writes to the settings store.
 */
class CustomerAuthRepoImpl(
    private val retrofitMasterServerApis: MhcApiService,
    private val agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
) : CustomerAuthRepo {
    override suspend fun requestCustomerOtp(otp: RequestCustomerOtp): Any {
        // Errors raised by unwrapResponse are not caught here and reach the caller.
        return unwrapResponse(retrofitMasterServerApis.sendCustomerOtp(request = otp))
    }

    override suspend fun searchCustomer(patient: RequestSearchPatient): List<Customer> {
        // A missing list is returned as empty, so "no matches" and "no list in the reply" look the
        // same to callers.
        return unwrapResponse(retrofitMasterServerApis.searchPatients(request = patient)).orEmpty()
    }

    override suspend fun registerPatientFromUserSession(patient: RequestRegisterPatient): TordaLiaRegistrationResponse {
        return unwrapResponse(retrofitMasterServerApis.registerPatient(request = patient))
    }

    override suspend fun agentValidateCustomerOtp(request: ValidateCustomerOtpRequest): ValidateCustomerOtpResponse {
        // Stores the family management token from a successful validation
        return retrofitMasterServerApis.validateCustomerOtp(request).dataOrThrowException {
            // The token is saved through setDeviceToken, so later requests that read the device
            // token pick up this value.
            agentPreferences.setDeviceToken(familyManagementToken)
        }
    }

    override fun consultationPager(): q1_2<Long, ConsultationItem.AgentConsultationList> {
        // A new paging source is built on each call; nothing is cached between pagers.
        return ConsultationsPagingSource(dispatchers, retrofitMasterServerApis)
    }
}
