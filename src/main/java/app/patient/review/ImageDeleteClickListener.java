/*
 * Deletes one image after the user confirms: it resolves the item to a file path, removes the file
 * if it exists, then drops the item from either an image strip adapter or an image slider dialog,
 * chosen by mode.
 */
package app.patient.review;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage;

import java.io.File;

import app.bodytag.ImageSliderDialog;

public final class ImageDeleteClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object item;

    public ImageDeleteClickListener(Object target, Object item, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // mode 0: target is an ImageStripAdapter, otherwise an ImageSliderDialog
        switch(mode) {
            case 0: {
                ImageStripAdapter adapter = (ImageStripAdapter)target;
                String imagePath;
                if(item instanceof PatientRecordImage) {
                    imagePath = ((PatientRecordImage)item).getPath();
                } else if (item instanceof String) {
                    imagePath = (String)item;
                } else {
                    // Only PatientRecordImage and String items are supported; any other type
                    // throws before the file or the list is touched.
                    throw new IllegalArgumentException("Invalid object type.");
                }
                File file = new File(imagePath);
                if(file.exists()) {
                    file.delete();
                }
                // remove(Object) drops the first element equal to item rather than an index, so a
                // duplicate path later in the list stays.
                adapter.images.remove(item);
                // notifyDataSetChanged rebinds every row, which also refreshes the positions
                // captured by each row's close-button listener.
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                ImageSliderDialog dialog = (ImageSliderDialog)target;
                String imagePath;
                if(item instanceof PatientRecordImage) {
                    imagePath = ((PatientRecordImage)item).getPath();
                } else if (item instanceof String) {
                    imagePath = (String)item;
                } else {
                    throw new IllegalArgumentException("Invalid object type.");
                }
                File file = new File(imagePath);
                if(file.exists()) {
                    file.delete();
                }
                dialog.images.remove(item);
                // The slider is closed after the removal rather than updated in place.
                dialog.dismiss();
                break;
            }
        }
    }
}
