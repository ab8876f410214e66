/*
 * Holds the LiveData the prescription callbacks post into: records and filteredRecords from the
 * record lookups, and baseResponse, erxResponses and doctorList from network responses. The
 * repository is injected and exposed as a plain Java field.
 */
package app.prescription.followup

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.followup2.PatientRecordRepository
import app.viewmodel.BaseViewModel
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.DhListItem

class PrescriptionViewModel @Inject constructor(@JvmField val repository: PatientRecordRepository) : BaseViewModel(){
    val records = MutableLiveData<List<PatientERXRecords>>()
    val filteredRecords = MutableLiveData<List<PatientERXRecords>>()
    val baseResponse = MutableLiveData<BaseResponse>()
    val erxResponses = MutableLiveData<List<com.google.gson.JsonObject>>()
    val doctorList = MutableLiveData<List<DhListItem>>()
}
