package callback;

import android.view.View;

/**
 * A binding's click callback: hands each click on to the binding with the id of the view's
 * callback, as data binding's generated callbacks do.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickDispatcher(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
