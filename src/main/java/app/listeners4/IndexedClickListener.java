package app.listeners4;

import android.view.View;

/**
 * Dispatches {@link #onClick(View)} events together with predefined index number to an {@link IndexedClickCallback}.
 * 
 * <p class="note">
 *     Not to be confused with {@link android.widget.AdapterView.OnItemClickListener}.
 * </p>
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each clicked view needs its own listener instance.
     */
    public final IndexedClickCallback callback;
    public final int index;

    /**
     * {@link IndexedClickCallback} is invoked when a {@link View} wrapped around this listener is clicked on.
     *
     * @param callback a callback to be invoked when {@link View} is clicked on.
     *
     * @param index    a index associated with {@link View} wrapped around this listener.
     */
    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Nothing checks the callback, so a null callback fails only when the view is clicked.
        this.callback.onItemClick(this.index, view);
    }

    /**
     * Callback used to dispatch a click event together with the {@link #index} associated with the clicked {@link View}.
     */
    public interface IndexedClickCallback {
        void onItemClick(int index, View v);
    }
}
