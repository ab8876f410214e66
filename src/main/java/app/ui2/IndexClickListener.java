/*
 * Forwards a view click to a callback, together with the position captured at construction. That
 * position never changes, so a listener must be rebuilt when its item moves.
 */
package app.ui2;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public IndexClickListener( ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

}
