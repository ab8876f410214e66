/*
 * Holds the header MaterialTextView and the header view state; the subclass writes that state's
 * text resource into the text view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState;

/**
 * Binding base for a header text bound to a
 * {@code NotificationAndOfferViewState.NotificationHeaderViewState}.
 */
public abstract class NotificationHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView headerText;

    /**
     * Null until setHeaderState is called; while it is null the binding pass uses resource id 0.
     */
    @Nullable
    public NotificationAndOfferViewState.NotificationHeaderViewState headerState;

    public NotificationHeaderBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final MaterialTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    /**
     * The implementation sets a dirty bit and requests a rebind, so the text changes on the next
     * pass.
     */
    public abstract void setHeaderState(@Nullable final NotificationAndOfferViewState.NotificationHeaderViewState headerState);
}
