/*
 * Opens the prescription record details screen for one record, passing a patient id, a name and
 * the record itself as intent extras.
 */
package app.patient.review;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.ERXRecordDetailsActivity;

public final class ErxRecordClickListener implements View.OnClickListener {
    public final PrescriptionRecordAdapter.RecordViewHolder owner;
    public final String name;
    /**
     * Held by reference and serialized only when the row is tapped, so changes made to the object
     * before the tap are included.
     */
    public final PatientERXRecords patientERXRecords;

    public ErxRecordClickListener(PrescriptionRecordAdapter.RecordViewHolder owner, String name, PatientERXRecords patientERXRecords) {
        super();
        this.owner = owner;
        this.name = name;
        this.patientERXRecords = patientERXRecords;
    }

    @Override
    public final void onClick(View v) {
        // owner supplies both the context that starts the screen and the patient id (its card
        // style).
        Intent intent = new Intent(owner.getContext(), ERXRecordDetailsActivity.class);
        intent.putExtra("patientId", owner.getCardStyle());
        intent.putExtra("name", name);
        // The record is sent as a Gson JSON string, not as a parcelable object, so it is
        // serialized afresh on each tap.
        intent.putExtra("patientERXRecords", new Gson().toJson(patientERXRecords));
        owner.getContext().startActivity(intent);
    }
}
