package followupsubmit

import androidx.lifecycle.MutableLiveData
import app.network.rx.ResponseObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.FollowUpCompleteVO

/** Ends the submit chain: its last response (the case, with its pricing) is the result; errors go to [errorMessage]. */
class TextObserver(
    private val viewModel: BriroNexNudgeKey,
    errorMessage: MutableLiveData<String>
) : ResponseObserver<BaseResponse>(errorMessage) {
    override fun onSuccess(response: BaseResponse) {
        viewModel.changesLivedata.postValue(Pair(response.code, (response as? FollowUpCompleteVO)?.data?.servicePricing))
    }
}
