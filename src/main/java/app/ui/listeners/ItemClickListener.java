/*
 * Forwards a click on an image-selection item to the item handlers held by its binding, passing
 * the bound position. actionType picks the long-click handler (1) or the click handler (2), and
 * any other value does nothing.
 */
package app.ui.listeners;

import android.view.View;

import app.imagemarker.adapter.ImageSelectionAdapter;
import imagebinding.ItemImageSelectionBinding;
import imagebinding.ItemImageSelectionBindingImpl;

public final class ItemClickListener implements View.OnClickListener {

    public final ClickTarget target;
    public final int actionType;

    public ItemClickListener(final ClickTarget target, final int actionType) {
        this.target = target;
        this.actionType = actionType;
    }

    public interface ClickTarget {
    }

    @Override
    public void onClick(View v) {
        // target must be an ItemImageSelectionBindingImpl whatever its declared type, or the cast
        // throws; with no handlers set, the click is ignored.
        ItemImageSelectionBinding binding = (ItemImageSelectionBindingImpl) target;
        switch (actionType) {
            case 1: {
                Integer position = binding.position;
                ImageSelectionAdapter.ItemHandlers handlers = binding.handlers;
                if (handlers != null) {
                    handlers.onItemLongClicked(position);
                }
                break;
            }
            case 2: {
                Integer position = binding.position;
                ImageSelectionAdapter.ItemHandlers handlers = binding.handlers;
                if (handlers != null) {
                    handlers.onItemClicked(position);
                }
                break;
            }
        }
    }
}
