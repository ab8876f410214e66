/*
 * Launches the upload screen once the media chooser has an image, passing the image path and an
 * operation id built from process-wide state in OperationIdGenerator.
 */
package app.patient.callbacks;

import android.content.Intent;

import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewRecordUploadDialogActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;

import java.util.UUID;

import utils.OperationIdGenerator;

public class MediaChooserListener implements ChooseMediaBottomSheet.Listener {

    public final NewRecordUploadDialogActivity activity;

    public MediaChooserListener(NewRecordUploadDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageReady(String imagePath, String patientName) {
        Intent intent = new Intent(activity, UploadRecordActivity.class);
        String operationId;
        // Id is "<session start>-<uuid fragment>-<counter>", unique per upload operation
        synchronized (OperationIdGenerator.class) {
            // A start time of zero means the generator is not yet set up, so the first call in the
            // process fixes the start time and the UUID fragment.
            if (OperationIdGenerator.startTime == 0L) {
                OperationIdGenerator.startTime = System.currentTimeMillis();
                OperationIdGenerator.uuidPart = UUID.randomUUID().toString();
                // Keeps characters 0-7, 19-22 and 25-28 of the 36-character UUID text, which gives
                // a 16-character fragment with no hyphens.
                OperationIdGenerator.uuidPart = OperationIdGenerator.uuidPart.substring(0, 8)
                        + OperationIdGenerator.uuidPart.substring(19, 23)
                        + OperationIdGenerator.uuidPart.substring(25, 29);
            }
            // The counter is incremented inside the lock, so two concurrent calls never get the
            // same number, and the first id ends in -1.
            OperationIdGenerator.counter++;
            operationId = OperationIdGenerator.startTime + "-" + OperationIdGenerator.uuidPart + "-" + OperationIdGenerator.counter;
        }
        intent.putExtra("recordUploadOperationId", operationId);
        intent.putExtra("IMAGE_PATH", imagePath);
        // Request code 100 lets the activity match this launch in its result callback.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onFailure(Exception e) {
    }
}
