/*
 * Ties a fixed position to a click listener, so that each click passes that position and the
 * clicked view to the callback.
 */
package app.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemCallback itemCallback;
    /**
     * Set once at construction, so it does not follow later moves of the row.
     */
    public final int position;

    public ItemClickListener(ItemCallback itemCallback, int position) {
        this.itemCallback = itemCallback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        itemCallback.onItemClick(this.position, view);
    }

    public interface ItemCallback {
        void onItemClick(final int position, View view);
    }
}
