/*
 * Orders patient records newest date first by swapping the operands passed to compareValues.
 */
package app.followup2

import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords

class RecordDateComparator<T> : java.util.Comparator<Any> {
    /**
     * Both arguments must be PatientERXRecords, or the cast throws.
     */
    override fun compare(
        first: Any,
        second: Any,
    ): Int = compareValues(
        (second as PatientERXRecords).recordDate,
        (first as PatientERXRecords).recordDate,
    )
}
