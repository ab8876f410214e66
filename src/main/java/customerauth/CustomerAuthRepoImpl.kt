/*
 * Implements the customer authentication repository by forwarding each call to the injected API
 * service and unpacking the response with shared paging helpers. OTP validation also writes a
 * token from the response into the settings store, and no other method here changes stored state.
 * Consultation paging is handed to a paging source built from the same API service and the
 * injected dispatchers.
 */
package customerauth

import app.dispatchers.AppCoroutineDispatchers
import app.paging.ConsultationsPagingSource
import app.paging.dataOrThrowException
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import app.settings.SettingsStore

import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import com.alveza.mhcpanel.data.models.request.RequestSearchPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.data.models.response.sessionUser.TordaLiaRegistrationResponse

import androidx.paging.PagingSource
import javax.inject.Inject

class CustomerAuthRepoImpl @Inject constructor(
    private val retrofitMasterServerApis: MhcApiService,
    private val agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
) : CustomerAuthRepo {
    override suspend fun requestCustomerOtp(otp: RequestCustomerOtp): Any {
        return retrofitMasterServerApis.sendCustomerOtp(otp).unwrapResponse()
    }

    override suspend fun searchCustomer(patient: RequestSearchPatient): List<Customer> {
        // orEmpty turns a null body into an empty list, so callers get a List and never null.
        return retrofitMasterServerApis.searchPatients(patient).unwrapResponse().orEmpty()
    }

    override suspend fun registerPatientFromUserSession(patient: RequestRegisterPatient): TordaLiaRegistrationResponse {
        return retrofitMasterServerApis.registerPatient(request = patient).unwrapResponse()
    }

    override suspend fun agentValidateCustomerOtp(request: ValidateCustomerOtpRequest): ValidateCustomerOtpResponse {
        // Stores the family management token from a successful validation
        return retrofitMasterServerApis.validateCustomerOtp(request).dataOrThrowException {
            agentPreferences.deviceToken = familyManagementToken
        }
    }

    override fun consultationPager(): PagingSource<Long, ConsultationItem.AgentConsultationList> {
        // Each call builds a new ConsultationsPagingSource around the same dispatchers and API
        // service, which gives Paging the fresh instance it needs after an invalidation.
        return ConsultationsPagingSource(dispatchers, retrofitMasterServerApis)
    }
}
