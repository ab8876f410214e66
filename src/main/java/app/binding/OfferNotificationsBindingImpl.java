/*
 * Binds the offer-notifications screen so that the empty-state layout is visible when the view
 * model's noOffers LiveData holds true. setViewModel sets bit 0x2, a change in the observed
 * LiveData arrives through onFieldChange as bit 0x1, and invalidateAll sets bit 0x4. Any of these
 * makes executeBindings re-read noOffers, re-register the LiveData observation in slot 0 and
 * update the layout's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.R;

import app.auth.model.BindingAdapters;
import app.notifications.offers.OfferNotificationViewModel;

public class OfferNotificationsBindingImpl extends OfferNotificationsBinding  {

    /**
     * Views without binding expressions, collected by id into slots 2 to 5; slot 0 is the root and
     * slot 1 is the empty-state layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_offer_notifications_recycler_view, 2);
        sViewsWithIds.put(R.id.fragment_offer_notifications_empty_screen_image, 3);
        sViewsWithIds.put(R.id.fragment_offer_notifications_empty_screen_title, 4);
        sViewsWithIds.put(R.id.fragment_offer_notifications_empty_screen_message, 5);
    }

    public OfferNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OfferNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which executeBindings fills with the noOffers
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.emptyStateLayout.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is bit 0x4 alone, the initial-bind bit.
                mDirtyFlags = 4;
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
    public void setViewModel(OfferNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 91 is the id setVariable routes to this setter.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration; there is no other slot,
        // so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoOffers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoOffers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoOffers, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoOffersGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoOffers = null;
        OfferNotificationViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so every cause of a rebind redoes the whole lookup and
        // visibility update.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelNoOffers = viewModel.noOffers;
                }
                // Registering null, when there is no view model, drops any earlier observation;
                // registering a new LiveData moves the observer to it.
                updateLiveDataRegistration(0, viewModelNoOffers);

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData hides the empty state.
                viewModelNoOffersGetValue = safeUnbox(viewModelNoOffers != null ? viewModelNoOffers.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibleOrGone(this.emptyStateLayout, viewModelNoOffersGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.noOffers, 0x2 viewModel, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (91 == variableId) {
            setViewModel((OfferNotificationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
