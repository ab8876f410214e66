package app.click;

import android.view.View;

/**
 * Click listener that forwards clicks to a single {@link ClickCallback},
 * always reporting the id {@code 1}.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ClickCallback callback;

    /**
     * clickedViewId is not stored; onClick always passes 1 and the clicked view to the callback.
     */
    public ViewClickListener(ClickCallback callback, int clickedViewId) {
        this.callback = callback;
    }

    @Override
    public void onClick(View clickedView) {
        callback.onViewClicked(1, clickedView);
    }

    public interface ClickCallback {
        void onViewClicked(int viewId, View sourceView);
    }
}
