/*
 * Removes itself from the view on the first attach, then clears that view's entries through
 * ViewTagStore's cleaner, so the cleanup runs once per registration; detaching does nothing.
 */
package app.layout;

import android.view.View;

import java.util.WeakHashMap;

import app.view.ViewTagHolder;
import app.view.ViewTagStore;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewTagHolder> holders = ViewTagStore.holders;
        ViewTagStore.ViewTagCleaner.clean(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
    }
}
