package viewmodel

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.followup2.FollowUpRepository
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData
import io.reactivex.disposables.CompositeDisposable

/** The follow-up's chief-complaints step: the complaints that the server proposes for the record. */
class ChiefComplaintsViewModel @Inject constructor(val repository: FollowUpRepository) : ViewModel() {
    val chiefComplaintsData = MutableLiveData<ChiefComplaintData>()
    /** Error messages of the request. */
    val textLiveData = MutableLiveData<String>()
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
