/*
 * Takes the date chosen in the picker for an upload record, stores it on the activity's current
 * PatientRecord and refreshes the date view.
 */
package app.patient.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UploadDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UploadRecordActivity activity;

    public UploadDateSetListener(UploadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        UploadRecordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // monthOfYear starts at zero, hence the +1. For example, day 5 with month index 2 becomes
        // "5/3/" followed by the year, and the dd/MM pattern still parses the unpadded digits.
        String selectedDate = (dayOfMonth + "/") + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        try {
            Date date = simpleDateFormat.parse(selectedDate);
            PatientRecord patientRecord = activity.patientRecord;
            // With no current record the date is dropped, but the view is still refreshed.
            if (patientRecord != null) {
                patientRecord.setDate(date);
            }
            activity.updateDateView();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
