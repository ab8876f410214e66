package followupfee

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationFeeDataVO

/** Hands a fetched consultation fee to the view model; errors go to [errorMessage]. */
class ConsultationFeeSubscriber(
    private val viewModel: ConfirmPaymentViewModel,
    errorMessage: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessage) {
    override fun onSuccess(response: BaseResponse) {
        val data = (response as ConsultationFeeDataVO).consultationData
        viewModel.serviceChargeToken = data.serviceChargeToken
        viewModel.feeLiveData.postValue(data)
    }
}
