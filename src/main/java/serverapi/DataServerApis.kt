package serverapi

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ERxRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ErxVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GetErxByRecordId
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.Records
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.SetRequestRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.StoreAndAddDataVO
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The data server's record and consultation calls that the follow-up flow makes, on the paths that
 * the blocking record uploader uses.
 */
interface DataServerApis {
    @POST("data/record/generateid")
    fun generateId(@Body generateIdRO: GenerateIdRO): Observable<GenerateIdVO>

    @POST("data/v3/record/add")
    fun addData(@Body addRecordRO: AddRecordRO): Observable<StoreAndAddDataVO>

    @POST("data/v3/record/add")
    fun saveRecord(@Body records: PatientERXRecords): Observable<BaseResponse>

    @GET("data/record/lookup/{recordId}/{checksum}")
    fun sendRecordChecksum(@Path("recordId") recordId: String, @Path("checksum") checksum: String): Observable<StoreAndAddDataVO>

    @Multipart
    @POST("data/v2/record/storedata/{recordId}/{checksum}")
    fun storeData(
        @Path("recordId") recordId: String,
        @Path("checksum") checksum: String,
        @Part recordContent: MultipartBody.Part,
    ): Observable<StoreAndAddDataVO>

    @POST("data/v1/consultation/set_request")
    fun setConsultation(@Body request: SetRequestRO): Observable<BaseResponse>

    // No path for the patient's record list is named in the tree; it is one of the data server's /data/* calls.
    @POST("data/v1/record/list")
    fun getRecords(@Body request: ERxRO): Observable<Records>

    @POST("data/v2/eprescription/get")
    fun getErx(@Body request: GetErxByRecordId): Observable<ErxVO>
}
