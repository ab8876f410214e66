/*
 * Opens a confirmation dialog when an image row is long-pressed, wiring its OK button to delete
 * the image at the captured position.
 */
package app.questionnaire.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alveza.mhcpanel.patient_old_flow.R;

/**
 * Long click listener for image items
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageLongClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setMessage(R.string.do_you_want_to_delete_this_image);
        builder.setPositiveButton(R.string.ok, new DeleteImageDialogListener(adapter, position));
        AlertDialog dialog = builder.create();
        // Returning false leaves the long press unconsumed, so other handlers on the view may
        // still react.
        adapter.activity.showSafeDialog(dialog);
        return false;
    }
}
