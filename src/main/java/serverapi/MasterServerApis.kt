package serverapi

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintsRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CompletePaymentRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CompletePaymentVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintsVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationFeeDataVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationFeeRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AssociatedDoctorVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GetAssociatedDocRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.DoctorTagMappingRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.FollowUpCompleteVO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The master server's calls that the follow-up flow makes; the session cookie goes in a header.
 */
interface MasterServerApis {
    @POST("followup/create")
    fun createFollowUp(@Header("Cookie") cookie: String, @Body request: CreateFollowUpRO): Observable<CreateFollowUpVO>

    /** The follow-up case by its id, as FollowUpStatusActivity asks for it, with its pricing. */
    @POST("followup/get")
    fun getFollowUp(@Header("Cookie") cookie: String, @Body request: Map<String, Int>): Observable<FollowUpCompleteVO>

    @POST("user/update_record_tag_mappings")
    fun tagDoctor(@Header("Cookie") cookie: String, @Body params: DoctorTagMappingRO): Observable<BaseResponse>

    // No path for this call is named in the tree; it is one of the legacy /followup/* calls.
    @POST("followup/get_chief_complaints")
    fun getChiefComplaints(@Header("Cookie") cookie: String, @Body request: ChiefComplaintsRO): Observable<ChiefComplaintsVO>

    // No path for this call is named in the tree; it is one of the legacy /followup/* calls.
    @POST("followup/get_consultation_fee")
    fun getConsultationFee(@Header("Cookie") cookie: String, @Body request: ConsultationFeeRO): Observable<ConsultationFeeDataVO>

    @POST("payment/complete_consultation_payment")
    fun completeConsultationPayment(@Header("Cookie") cookie: String, @Body request: CompletePaymentRO): Observable<CompletePaymentVO>

    // No path for this call is named in the tree; it is one of the legacy /doctor/* calls.
    @POST("doctor/get_associated_doctors")
    fun getAssociatedDoctors(@Header("Cookie") cookie: String, @Body request: GetAssociatedDocRO): Observable<AssociatedDoctorVO>
}
