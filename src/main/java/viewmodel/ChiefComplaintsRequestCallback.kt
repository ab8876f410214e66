package viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintsVO

/** Hands a successful chief-complaints response to the view model; errors go to [errorMessage]. */
class ChiefComplaintsRequestCallback(
    private val viewModel: ChiefComplaintsViewModel,
    errorMessage: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessage) {
    override fun onSuccess(response: BaseResponse) {
        viewModel.chiefComplaintsData.postValue((response as ChiefComplaintsVO).chiefComplaintData)
    }
}
