/*
 * Posts any successful BaseResponse unchanged to the view model's baseResponse; postValue lets
 * this run off the main thread.
 */
package app.prescription.followup

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

class BaseResponseCallback(
    private val viewModel: PrescriptionViewModel,
    errorMessageLD: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessageLD) {
    override fun onSuccess(response: BaseResponse) {
        viewModel.baseResponse.postValue(response)
    }
}
