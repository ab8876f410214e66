package app.prescription.followup

import io.reactivex.SingleObserver as u_2
import io.reactivex.disposables.Disposable as b_2
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords

class UserLocationCallback(private val viewModel: PrescriptionViewModel): u_2<List<PatientERXRecords>> {
    override fun onSubscribe(d: b_2) {

    }

    override fun onSuccess(userLocation: List<PatientERXRecords>) {
        viewModel.records.postValue(userLocation)
    }

    /**
     * records gets an empty list instead of the error, so no failure reaches observers here.
     */
    override fun onError(e: Throwable) {
        viewModel.records.postValue(arrayListOf())
    }
}
