/*
 * Receives the outcome of the media chooser: a ready image is handed to the upload screen, which
 * is started for a result, and a failure shows a short toast.
 */
package app.patient.review;

import android.content.Intent;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;

public class ImagePickerCallback implements ChooseMediaBottomSheet.Listener {

    public final ImageListAdapter adapter;

    public ImagePickerCallback(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageReady(String path, String name) {
        // The adapter's activity must be a NewFollowUpActivity, since it is cast to one to start
        // the upload screen with request code 305; the result returns to that activity's
        // onActivityResult.
        Intent intent = new Intent(adapter.activity, UploadRecordActivity.class);
        intent.putExtra("action", "RETURN_IMAGES_PATH_LIST");
        intent.putExtra("IMAGE_PATH", path);
        ((NewFollowUpActivity)adapter.activity).startActivityForResult(intent, 305);
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are reported to the user.
        Toast.makeText(adapter.activity, "Could not load the image", Toast.LENGTH_SHORT).show();
    }
}
