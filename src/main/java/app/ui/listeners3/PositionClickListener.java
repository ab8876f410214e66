/*
 * Binds a fixed position to a click handler, forwarding each click on a view to the callback
 * together with the position captured at construction.
 */
package app.ui.listeners3;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickCallback callback, int n) {
        this.callback = callback;
        this.position = n;
    }

    public interface PositionClickCallback {

        void onPositionClicked(int position, View view);
    }

    @Override
    public void onClick(View view) {
        this.callback.onPositionClicked(this.position, view);
    }
}
