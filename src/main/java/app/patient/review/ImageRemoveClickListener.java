/*
 * Removes an image when a dialog's button is pressed: deletes the file, drops its path from the
 * adapter and, once no images are left, opens the media chooser so the user can add one.
 */
package app.patient.review;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet;

import java.io.File;

import patient.consultation.AppUtils;

public class ImageRemoveClickListener implements DialogInterface.OnClickListener {

    public final ImageListAdapter adapter;
    public final int position;

    public ImageRemoveClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        (new File(adapter.images.get(position))).delete();
        adapter.images.remove(position);
        adapter.notifyItemRemoved(position);
        // Rows after the removed one shift down by one, so that range is rebound to refresh the
        // positions their listeners captured; e.g. removing index 1 of 4 leaves 3 and rebinds from
        // index 1.
        adapter.notifyItemRangeChanged(position, adapter.images.size());

        if(adapter.images.size() == 0) {
            // No images left: let the user pick or capture a new one
            String imagePath = AppUtils.createImageFile(adapter.activity).getAbsolutePath();
            ImagePickerCallback callback = new ImagePickerCallback(adapter);
            String[] mimeTypes = {"image/*"};
            DialogFragment bottomSheet = ChooseMediaBottomSheet.Companion.newInstance(imagePath, callback, mimeTypes);
            FragmentManager fragmentManager = adapter.activity.getSupportFragmentManager();
            bottomSheet.show(fragmentManager, "ChooseMediaBottomSheet");
        }
    }
}
