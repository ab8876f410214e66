/*
 * Posts the loaded prescription records to the view model's records; on error it posts an empty
 * list instead, so observers see a cleared list rather than nothing.
 */
package app.prescription.followup

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords

class UserLocationCallback(private val viewModel: PrescriptionViewModel): SingleObserver<List<PatientERXRecords>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(userLocation: List<PatientERXRecords>) {
        viewModel.records.postValue(userLocation)
    }

    override fun onError(e: Throwable) {
        viewModel.records.postValue(arrayListOf())
    }
}
