/*
 * Looks up lowercase body tag names from their ids and saves a patient record. The save runs on
 * the io scheduler and its result is handed to TagDoctorStep on the main thread.
 */
package app.followup2

import javax.inject.Inject
import app.patient.data.PatientDataStore
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import java.util.Locale
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PatientRecordRepository @Inject constructor(
    @JvmField val masterApis: serverapi.MasterServerApis,
    @JvmField val dataApis: serverapi.DataServerApis,
) {
    /**
     * The output keeps the input's order and length, because an id with no stored tag still fills
     * its slot with an empty string. Lowercasing uses the device's default locale.
     */
    fun getBodyTagNames(bodyTagIds: List<Int>): List<String> = bodyTagIds.mapTo(ArrayList<String>()) { id ->
        val bodyTag = PatientDataStore.getInstance().findBodyTagById(id)
        if (bodyTag != null) {
            bodyTag.name.lowercase(Locale.getDefault()).trim()
        } else {
            ""
        }
    }

    /**
     * doctorId is passed only to TagDoctorStep, which receives it after the save
     * completes.
     */
    fun saveRecord(
        doctorId: Int,
        records: PatientERXRecords,
    ): Observable<Any> = dataApis.saveRecord(records)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(TagDoctorStep(this@PatientRecordRepository, doctorId, records).asStep())
}
