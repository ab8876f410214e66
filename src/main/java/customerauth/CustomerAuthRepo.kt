/*
 * Contract for the customer-side authentication backend: sending and checking one-time passwords,
 * finding and registering patients, and paging through consultations. The suspend methods must be
 * called from a coroutine and hand back parsed response bodies. The pager is not suspending and
 * only builds a PagingSource, which loads its pages later.
 */
package customerauth

import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import com.alveza.mhcpanel.data.models.request.RequestSearchPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.data.models.response.sessionUser.TordaLiaRegistrationResponse

import androidx.paging.PagingSource

interface CustomerAuthRepo {
    suspend fun requestCustomerOtp(otp: RequestCustomerOtp): Any

    suspend fun searchCustomer(patient: RequestSearchPatient): List<Customer>

    suspend fun registerPatientFromUserSession(patient: RequestRegisterPatient): TordaLiaRegistrationResponse

    suspend fun agentValidateCustomerOtp(request: ValidateCustomerOtpRequest): ValidateCustomerOtpResponse

    /**
     * Pages are keyed by Long, and the Paging library needs a new PagingSource each time the
     * previous one is invalidated.
     */
    fun consultationPager(): PagingSource<Long, ConsultationItem.AgentConsultationList>
}
