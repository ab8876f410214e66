/*
 * Binds a SubscriptionsItem, a display-name flag and an image URL to a profit entry layout. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings then updates
 * only the views that depend on the changed bits, so a new image URL reloads only the image and a
 * new flag redraws only the display name. No value is observed, so edits inside the same
 * subscription object show only after it is set again or the binding is invalidated.
 */
package welvivik.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.SubscriptionsItem;
import com.alveza.mhcpanel.feature_welvivik.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui3.ImageLoadKt;

public class WelviVikProfitFragmentBinding extends AbstractWelviVikProfitBinding {

    /**
     * Slots 7 to 11 are views found by id. Slots 0 to 6 are the root layout and the six bound
     * views, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.aayu_card_profit_fragment_view, 7);
        VIEWS_WITH_IDS.put(R.id.aayu_card_profit_fragment_plan, 8);
        VIEWS_WITH_IDS.put(R.id.aayu_card_profit_fragment_price, 9);
        VIEWS_WITH_IDS.put(R.id.aayu_card_profit_fragment, 10);
        VIEWS_WITH_IDS.put(R.id.aayu_card_profit_fragment_commission, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public WelviVikProfitFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private WelviVikProfitFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The casts follow the parameter order
        // of AbstractWelviVikProfitBinding; for example, slot 6 is the commission text and slot 5
        // the price.
        super(bindingComponent, root, 0
              , (View) bindings[10],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[5], (View) bindings[7]);
        this.mCommissionView.setTag(null);
        this.mAddedOnView.setTag(null);
        this.mImageView.setTag(null);
        this.mUserNameView.setTag(null);
        this.mDisplayNameView.setTag(null);
        this.mPriceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation uses bit 0x8 here; 0x1, 0x2 and 0x4 belong to subscription,
            // isDisplayName and imageUrl.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSubscription(SubscriptionsItem Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 68, 64 and 113 are the ids that setVariable maps to these three setters.
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public void setIsDisplayName(Boolean IsDisplayName) {
        this.mIsDisplayName = IsDisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear under the lock keep changes made during binding for the next
            // pass.
            mDirtyFlags = 0L;
        }
        SubscriptionsItem subscription = mSubscription;
        Boolean isDisplayName = mIsDisplayName;
        String imageUrl = mImageUrl;
        String subscriptionUserName;
        // subscription.addedOnTime()
        String subscriptionAddedOnTime;
        String priceText;
        String subscriptionDisplayName;
        String commissionText;
        // 0xb = 0x1|0x2|0x8, since the display name depends on both the subscription and the flag.
        // Example: calling only setIsDisplayName gives flags 0x2, which enters here but skips the
        // 0x9 block, so only mDisplayNameView is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 = 0x1|0x8: commission, price, date and user name depend only on the
            // subscription.
            if ((dirtyFlags & 0x9L) != 0) {
                Integer subscriptionCommission;
                Integer subscriptionPrice;
                if (subscription != null) {
                    subscriptionUserName = subscription.getUserName();
                    subscriptionAddedOnTime = subscription.addedOnTime();
                    subscriptionCommission = subscription.getCommission();
                    subscriptionPrice = subscription.getPrice();
                } else {
                    subscriptionUserName = null;
                    subscriptionAddedOnTime = null;
                    subscriptionCommission = null;
                    subscriptionPrice = null;
                }
                Resources commissionViewResources = this.mCommissionView.getResources();
                // Commission and price share one amount format; a null subscription passes null
                // Integers into it.
                commissionText = String.format(commissionViewResources.getString(R.string.aayu_card_transactions_amount), subscriptionCommission);
                priceText = String.format(this.mPriceView.getResources().getString(R.string.aayu_card_transactions_amount), subscriptionPrice);
            } else {
                commissionText = null;
                priceText = null;
                subscriptionUserName = null;
                subscriptionAddedOnTime = null;
            }
            // A null flag unboxes to false before it reaches displayName.
            boolean isDisplayNameUnboxed = ViewDataBinding.safeUnbox(isDisplayName);
            // With no subscription, the display name text is set to null.
            if (subscription != null) {
                subscriptionDisplayName = subscription.displayName(isDisplayNameUnboxed);
            } else {
                subscriptionDisplayName = null;
            }
        } else {
            subscriptionDisplayName = null;
            priceText = null;
            subscriptionUserName = null;
            subscriptionAddedOnTime = null;
            commissionText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mCommissionView, commissionText);
            TextViewBindingAdapter.setText(this.mAddedOnView, subscriptionAddedOnTime);
            TextViewBindingAdapter.setText(this.mUserNameView, subscriptionUserName);
            TextViewBindingAdapter.setText(this.mPriceView, priceText);
        }
        // 0xc = 0x4|0x8: the image is loaded when the URL changes or everything is invalid, and a
        // null URL is passed on as well.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoadKt.loadImage(this.mImageView, imageUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mDisplayNameView, subscriptionDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 68) {
            setSubscription((SubscriptionsItem) variable);
            return true;
        } else if (variableId == 64) {
            setIsDisplayName((Boolean) variable);
            return true;
        } else if (variableId == 113) {
            setImageUrl((String) variable);
            return true;
        }
        // Ids not handled here return false, leaving the variable for another binding to accept.
        return false;
    }
}
