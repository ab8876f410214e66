package followupsubmit

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.followup2.FollowUpRepository
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import io.reactivex.disposables.CompositeDisposable

/** The follow-up's submit step: creates the follow-up case and sends its records. */
class BriroNexNudgeKey @Inject constructor(val followUpRepository: FollowUpRepository) : ViewModel() {
    /** The submit result: its code (-1 failed) and the pricing to show with it. */
    val changesLivedata = MutableLiveData<Pair<Int, ServicePricing?>>()
    /** Error messages of the submit chain. */
    val textliveData = MutableLiveData<String>()
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
