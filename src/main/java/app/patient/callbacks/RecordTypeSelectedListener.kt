package app.patient.callbacks

import app.bodytag.RecordTypeDialog
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordType
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import patient.consultation.RecordTypeRegistry

/**
 * Applies the record type chosen in UploadRecordActivity's RecordTypeDialog to its record, then
 * refreshes the views.
 */
class RecordTypeSelectedListener(
    private val activity: UploadRecordActivity
) : RecordTypeDialog.OnRecordTypeSelectedListener {

    override fun applyRecordType(recordType: PatientRecordType) {
        val record = activity.patientRecord
        val hasSubType = RecordTypeRegistry.hasSubType(recordType.id, activity)
        // The record must exist here: its current type decides which details are kept.
        val previousHasSubType = RecordTypeRegistry.hasSubType(record!!.recordType, activity)
        // Details are kept when the old type is 100 and the new one has subtypes, when the old
        // type has subtypes and the new one is 100, or when both have subtypes. Any other change
        // clears doctor, hospital, date and body tags.
        val keepDetails = (record.recordType == 100 && hasSubType) ||
            (previousHasSubType && recordType.id == 100) || (previousHasSubType && hasSubType)
        if (!keepDetails) {
            record.setDoctorID(0)
            record.setHospitalID(0)
            record.setDate(null)
            record.setBodyTagsJSONArray(null)
        }
        record.setRecordType(recordType.id)
        // Type 102 clears doctor and hospital even when the other details were kept.
        if (recordType.id == 102) {
            record.setDoctorID(0)
            record.setHospitalID(0)
        }
        // The follow-up date is cleared on every type change.
        record.setFollowUpDate(null)
        activity.refreshRecordViews()
    }
}
