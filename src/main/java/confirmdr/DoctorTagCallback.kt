package confirmdr

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

/** Hands a successful doctor tagging to the view model's state; errors go to [errorMessage]. */
class DoctorTagCallback(
    private val viewModel: ConfirmDrViewModel,
    errorMessage: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessage) {
    override fun onSuccess(response: BaseResponse) {
        viewModel.viewState.postValue(response)
    }
}
