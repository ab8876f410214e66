/*
 * Binds a notification row. The setters store the view state (bit 0x1) or the handler (bit 0x2)
 * and request a rebind, and executeBindings copies the state's title, description, timestamp,
 * image URL and read flag onto the views. One ClickCallbackListener on the root layout routes taps
 * into onItemClick. That method marks an unread notification as read through the handler, then
 * posts either a refresh event for the reward action or the notification's deep link. onItemClick
 * does nothing without a handler and reads the view state directly when one is set.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState;

import java.util.Objects;

import app.auth.model.BindingAdapters;
import app.util4.AppUtils;
import app.ui3.ImageLoadKt;
import app.notifications.NotificationsAndOffersViewModel;
import app.tap.ClickCallbackListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;

public class NotificationItemBindingImpl extends NotificationItemBinding implements ClickCallbackListener.ItemCallback {

    /**
     * Puts the unread bar space's layout id into slot 7, so mapBindings also collects that view
     * even though it carries no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_view_notification_unread_bar_space, 7);
    }
    /**
     * Built once in the constructor with this binding passed as its callback, then attached to the
     * root layout on the initial bind.
     */
    public final android.view.View.OnClickListener mCallback20;

    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: indexes 0 to 6 are views with binding expressions, and 7 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings finds bound views through their tags; clearing the tags leaves the views
        // untagged for other uses.
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.leadingSpace.setTag(null);
        this.rootLayout.setTag(null);
        this.timestampText.setTag(null);
        this.titleText.setTag(null);
        this.unreadIndicatorCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists before any binding pass can attach
        // it.
        mCallback20 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind bit, and it also falls inside mask 0x5 (0x5 & 0x4 =
                // 0x4). The first pass therefore fills every row view as well as attaching the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(NotificationsAndOffersViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x2 (0x5 & 0x2 = 0, 0x4 & 0x2 = 0), so a new
            // handler changes no view; it is read only when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        // 86 is the id setVariable routes to this setter.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setNotificationViewState(NotificationAndOfferViewState.NotificationViewState NotificationViewState) {
        this.notificationViewState = NotificationViewState;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new view state rewrites every text, image and
            // visibility in the row on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 87 is the id setVariable routes to this setter.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs during this pass set its bit in the
            // fresh word, so its change gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local, so the whole pass uses one view state even if the setter
        // replaces the field meanwhile.
        NotificationAndOfferViewState.NotificationViewState notificationViewState = this.notificationViewState;
        java.lang.String imageUrl = null;
        java.lang.String title = null;
        boolean unread = false;
        java.lang.String timeStamp = null;
        java.lang.String description = null;
        boolean notificationViewStateIsMarkedAsRead = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null view state, every text and the URL stay null and the read flag stays
                // false, so unread becomes true and the row shows as unread.
                if (notificationViewState != null) {
                    title = notificationViewState.getNotificationTitle();
                    description = notificationViewState.getNotificationDesc();
                    timeStamp = notificationViewState.getTimeStamp();
                    notificationViewStateIsMarkedAsRead = notificationViewState.isMarkedAsRead();
                    imageUrl = notificationViewState.getImageUrl();
                }
                unread = !notificationViewStateIsMarkedAsRead;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setHtmlOrPlainText(this.descriptionText, description);
            // The same URL drives the icon's visibility, the icon's image load and the leading
            // space's visibility, so all three change together.
            BindingAdapters.setVisibleIfNotBlank(this.iconImage, imageUrl);
            ImageLoadKt.loadImageWithPlaceholders(this.iconImage, imageUrl, null, null, false, false, false, false);
            BindingAdapters.setGoneIfNotBlank(this.leadingSpace, imageUrl);
            TextViewBindingAdapter.setText(this.timestampText, timeStamp);
            BindingAdapters.setHtmlOrPlainText(this.titleText, title);
            // The indicator card is shown for unread notifications and gone for read ones.
            BindingAdapters.setVisibleOrGone(this.unreadIndicatorCard, unread);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial bind, because the listener object never changes.
            this.rootLayout.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void onItemClick(int arg0, android.view.View arg1) {
        NotificationAndOfferViewState.NotificationViewState notificationViewState = this.notificationViewState;
        NotificationsAndOffersViewModel handler = this.handler;
        if (handler != null) {
            // An unread notification is marked read first, by passing its object id to the
            // handler's mark-as-read use case; an already read one skips this step.
            if (!notificationViewState.isMarkedAsRead()) {
                handler.getNotificationMarkAsReadUseCase().invoke(notificationViewState.getObId());
            }
            // reward notifications open the rewards screen, all others follow their deep link
            if (Objects.equals(notificationViewState.getNotificationAction(), "mc_flyy_reward")) {
                // For the reward action, nothing more happens when the handler's service flag is
                // off, and no deep link is posted either.
                if (handler.getFlyyServiceEnabled()) {
                    // Unit.INSTANCE carries no data; posting the event is itself the signal.
                    AppUtils.postEvent(handler.getRefreshEvents(), Unit.INSTANCE);
                }
            } else {
                Uri notificationDeepLink = notificationViewState.getNotificationDeepLink();
                // A notification outside the reward action with a null deep link does nothing
                // after the mark-as-read step.
                if (notificationDeepLink != null) {
                    AppUtils.postEvent(handler.getDeepLinkEvents(), notificationDeepLink);
                }
            }
        }
    }
    // dirty flags: 0x1 notificationViewState, 0x2 handler, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for id 86 (handler) and id 87 (view state); any other id changes
        // nothing and returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (86 == variableId) {
            setHandler((NotificationsAndOffersViewModel) variable);
        } else if (87 == variableId) {
            setNotificationViewState((NotificationAndOfferViewState.NotificationViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
