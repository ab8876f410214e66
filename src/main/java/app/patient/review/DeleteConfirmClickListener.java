/*
 * Answers a tap on an image's close button by showing a confirmation dialog whose delete button
 * runs an ImageDeleteClickListener for the same item.
 */
package app.patient.review;

import android.view.View;

import app.bodytag.ConfirmDialog;

import com.alveza.mhcpanel.patient_old_flow.R;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final ImageStripAdapter adapter;
    /**
     * Either a PatientRecordImage or a String path, as held in the adapter's image list;
     * ImageDeleteClickListener rejects any other type.
     */
    public final Object item;
    public final int position;

    public DeleteConfirmClickListener(ImageStripAdapter adapter, Object target, int position) {
        this.adapter = adapter;
        this.item = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ConfirmDialog confirmDialog = new ConfirmDialog(adapter.activity);
        confirmDialog.titleText = adapter.activity.getString(R.string.confirm_action);
        confirmDialog.descriptionText = adapter.activity.getString(R.string.image_delete_confirm_message);
        confirmDialog.positiveLabel = adapter.activity.getString(R.string.delete);
        // Mode 0 makes the delete listener cast its target to ImageStripAdapter, delete the image
        // file and remove the item from adapter.images.
        confirmDialog.positiveListener = new ImageDeleteClickListener(adapter, item, position, 0);
        confirmDialog.negativeLabel = adapter.activity.getString(R.string.cancel);
        // Cancel uses the shared listener and deletes nothing.
        // Cancel only closes the dialog.
        confirmDialog.negativeListener = view -> {
        };
        confirmDialog.show();
    }
}
