package confirmdr

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.followup2.PatientRecordRepository
import app.viewmodel.BaseViewModel
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

/** The follow-up's confirm-doctor step: tags the chosen doctor on the prescription record. */
class ConfirmDrViewModel @Inject constructor(val repository: PatientRecordRepository) : BaseViewModel() {
    /** The tagging result; the screen redraws on each one. */
    val viewState = MutableLiveData<BaseResponse>()
    /** Error messages of the tagging request. */
    val tagResult = MutableLiveData<String>()
}
