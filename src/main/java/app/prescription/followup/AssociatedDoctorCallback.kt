/*
 * Casts a successful response to AssociatedDoctorVO and posts its dhList to the view model's
 * doctorList, posting null when data is null; the error LiveData goes to ResponseObserver.
 */
package app.prescription.followup

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AssociatedDoctorVO

class AssociatedDoctorCallback(
    private val viewModel: PrescriptionViewModel,
    errorMessageLD: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessageLD) {

    override fun onSuccess(response: BaseResponse) {
        val returnedVO: AssociatedDoctorVO = response as AssociatedDoctorVO
        viewModel.doctorList.postValue(returnedVO.data?.dhList)
    }
}
