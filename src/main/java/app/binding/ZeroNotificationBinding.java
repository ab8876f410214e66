/*
 * Declares the text views and container of a zero-notifications layout, and the
 * ZeroNotificationViewState that supplies their resource ids. The subclass maps views from its
 * lookup array into the constructor and rebinds them whenever setZeroState marks the state dirty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState;

/**
 * Binding base for texts bound to a
 * {@code NotificationAndOfferViewState.ZeroNotificationViewState}.
 */
public abstract class ZeroNotificationBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView topSubText;

    @NonNull
    public final MaterialTextView bottomSubText;

    @NonNull
    public final LinearLayoutCompat container;

    /**
     * Null until setZeroState runs. The binding pass then reads four resource ids from it, or uses
     * 0 for each of them while it is null.
     */
    @Nullable
    public NotificationAndOfferViewState.ZeroNotificationViewState zeroState;

    public ZeroNotificationBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final MaterialTextView headerText,
            final AppCompatImageView placeholder,
            final MaterialTextView messageText,
            final MaterialTextView topSubText,
            final MaterialTextView bottomSubText,
            final LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.messageText = messageText;
        this.topSubText = topSubText;
        this.bottomSubText = bottomSubText;
        this.container = container;
    }

    /**
     * The implementation stores the state, ORs bit 1 into its dirty flags and requests a rebind.
     */
    public abstract void setZeroState(@Nullable final NotificationAndOfferViewState.ZeroNotificationViewState zeroState);
}
