package app.prescription.followup

import w80.u_2
import y80.b_2
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords

class UserLocationListCallback(private val viewModel: PrescriptionViewModel) :
    u_2<List<PatientERXRecords>> {
    override fun onSubscribe(d: b_2) {

    }

    override fun onSuccess(userLocation: List<PatientERXRecords>) {
        viewModel.filteredRecords.j(userLocation)
    }

    /**
     * filteredRecords gets an empty list instead of the error, and records is left alone.
     */
    override fun onError(e: Throwable) {
        viewModel.filteredRecords.j(arrayListOf())
    }
}
