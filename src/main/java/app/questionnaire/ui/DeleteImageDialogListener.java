/*
 * Runs when deletion is confirmed: it deletes the image file at the captured position, removes its
 * path from the adapter's list and tells the RecyclerView which rows shifted.
 */
package app.questionnaire.ui;

import android.content.DialogInterface;

import java.io.File;

/**
 * Dialog listener for image deletion
 */
public final class DeleteImageDialogListener implements DialogInterface.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public DeleteImageDialogListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The file goes first because its path is read from the list by this position.
        new File(adapter.imagePaths.get(position)).delete();
        adapter.imagePaths.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.imagePaths.size());
    }
}
