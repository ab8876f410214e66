/*
 * Casts a successful response to ErxVO and posts its data.responses list to the view model's
 * erxResponses; a response of another type makes the cast throw.
 */
package app.prescription.followup

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ErxVO

class ErxResponseCallback(
    private val viewModel: PrescriptionViewModel,
    errorMessageLD: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessageLD) {
    override fun onSuccess(response: BaseResponse) {
        viewModel.erxResponses.postValue((response as ErxVO).data.responses)
    }
}
