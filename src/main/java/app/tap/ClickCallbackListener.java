package app.tap;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener  {

    public final ItemCallback itemCallback;

    /**
     * The position argument is accepted but not used; clicks always report 1.
     */
    public ClickCallbackListener(ItemCallback itemCallback, int position) {
        this.itemCallback = itemCallback;
    }

    @Override
    public void onClick(final View view) {
        itemCallback.onItemClick(1, view);
    }

    public interface ItemCallback {
        /**
         * This listener always passes 1 as viewId, so the argument cannot tell views apart.
         */
        void onItemClick(final int  viewId, View view);
    }
}
