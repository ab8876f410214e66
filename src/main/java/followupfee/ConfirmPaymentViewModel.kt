package followupfee

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.followup2.FollowUpRepository
import app.patient.data.AppPreference
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CompletePaymentRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CompletePaymentVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The follow-up's payment step: the doctor's fee, and the payment of it. */
class ConfirmPaymentViewModel @Inject constructor(val repository: FollowUpRepository) : ViewModel() {
    /** The fee for the chosen doctor, with the token that the payment and the case carry. */
    val feeLiveData = MutableLiveData<ConsultationData>()
    val payLiveData = MutableLiveData<CompletePaymentVO>()
    /** Error messages of the requests. */
    val textLiveData = MutableLiveData<String>()
    val compositeDisposable = CompositeDisposable()
    var consultationFee: ServicePricing? = null
        private set
    var serviceChargeToken = ""

    fun setConsultationFee(fee: ServicePricing) {
        consultationFee = fee
    }

    /** Asks the server for the payment of the fee last fetched. */
    fun requestPayment() {
        val cookie = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "") ?: ""
        compositeDisposable.add(
            repository.masterApis.completeConsultationPayment(cookie, CompletePaymentRO(serviceChargeToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ payLiveData.value = it }, { textLiveData.value = it.message })
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
