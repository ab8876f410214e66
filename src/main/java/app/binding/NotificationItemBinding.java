/*
 * Abstract binding for one notification row. It holds the row's title, description, timestamp,
 * icon, spacing and unread-indicator views, plus two variables: the view model that handles taps
 * and the row's view state. A generated subclass supplies the views through the constructor and
 * implements the two setters, which store a variable and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState;

import app.notifications.NotificationsAndOffersViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final Space leadingSpace;

    /**
     * Receives the row's taps; null until setHandler is called.
     */
    public NotificationsAndOffersViewModel handler;

    /**
     * Data shown by the row; null until setNotificationViewState is called.
     */
    public NotificationAndOfferViewState.NotificationViewState notificationViewState;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView timestampText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView unreadIndicatorCard;

    /**
     * Each view argument is already cast by the subclass from its mapBindings array, and the local
     * field count goes to the base class unchanged.
     */
    public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView descriptionText
        , com.google.android.material.imageview.ShapeableImageView iconImage
        , android.widget.Space leadingSpace
        , com.google.android.material.textview.MaterialTextView timestampText
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.card.MaterialCardView unreadIndicatorCard
        , android.widget.Space unreadBarSpace
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.leadingSpace = leadingSpace;
        this.timestampText = timestampText;
        this.titleText = titleText;
        this.unreadIndicatorCard = unreadIndicatorCard;
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the subclass to store the handler and request a rebind.
     */
    public abstract void setHandler(NotificationsAndOffersViewModel Handler);

    /**
     * Implemented by the subclass to store the row state and request a rebind.
     */
    public abstract void setNotificationViewState(NotificationAndOfferViewState.NotificationViewState NotificationViewState);
}
