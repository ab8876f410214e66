/*
 * Same flow as UserLocationCallback but targets filteredRecords: a successful list is posted as
 * is, and an error posts an empty list. The handle from onSubscribe is not kept.
 */
package app.prescription.followup

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords

class UserLocationListCallback(private val viewModel: PrescriptionViewModel) :
    SingleObserver<List<PatientERXRecords>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(userLocation: List<PatientERXRecords>) {
        viewModel.filteredRecords.postValue(userLocation)
    }

    override fun onError(e: Throwable) {
        viewModel.filteredRecords.postValue(arrayListOf())
    }
}
