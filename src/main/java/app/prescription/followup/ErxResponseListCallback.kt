/*
 * Does the same as ErxResponseCallback: the response, cast to ErxVO, has its data.responses posted
 * to erxResponses, so both callbacks feed one LiveData.
 */
package app.prescription.followup

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ErxVO

class ErxResponseListCallback(
    private val viewModel: PrescriptionViewModel,
    errorMessageLD: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessageLD) {
    override fun onSuccess(response: BaseResponse) {
        viewModel.erxResponses.postValue((response as ErxVO).data.responses)
    }
}
