/*
 * Binds a transaction order reminder card: it copies fields of a TransactionOrderItem into five
 * text views, a visibility group and a rounded background, and turns a tap on the card into a
 * navigation event on an OnlinePaymentDetailsViewModel. Setters record which input changed in
 * dirtyFlags and request a rebind; executeBindings later snapshots and clears those flags under
 * the lock and updates only what they cover. The details item drives every view update, while the
 * status view model is read only when the card is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.model.BindingAdapters;
import app.navigation.NavGraphDirections;
import app.util4.AppUtils;
import app.viewmodel.details.TransactionOrderItem;
import app.viewmodel.status.OnlinePaymentDetailsViewModel;
import app.click.ViewClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_jalrilix.R;

public class TransactionOrderReminderBinding extends VpaDetailsBindingBase implements ViewClickListener.ClickCallback {
    /**
     * Maps the background view's id to slot 7 of the eight-slot array that mapBindings fills; the
     * private constructor unpacks slots 0 to 7.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    // 1: details item changed, 2: status view model changed, 4: full rebind
    public long dirtyFlags = -1L;
    /**
     * One click listener is built per binding and attached to the root layout only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback73;

    static {
        VIEW_INDEXES.put(R.id.item_view_transactions_order_reminder_background, 7);
    }

    public TransactionOrderReminderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEXES));
    }

    private TransactionOrderReminderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (MaterialTextView) views[3],
                (MaterialTextView) views[1],
                (MaterialTextView) views[2],
                (MaterialTextView) views[6],
                (View) views[7],
                (Group) views[5],
                (MaterialTextView) views[4],
                (ConstraintLayout) views[0]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailsGroup.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout.setTag(null);
        // Tagging root with this binding lets the data binding library find this instance again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback73 = new ViewClickListener(this, 1);
        // Setting the full-rebind flag here means the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void setStatusViewModel(OnlinePaymentDetailsViewModel statusViewModel) {
        this.statusViewModel = statusViewModel;
        // Flags are set under the same lock executeBindings uses to read and clear them, so a
        // change made during a bind is kept for the next pass.
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setDetailsViewModel(TransactionOrderItem detailsViewModel) {
        this.detailsViewModel = detailsViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The viewId is ignored. Navigation is posted only when both view models are set; with either
     * one null the tap does nothing. Example: orderId 42 posts ToOrderContainerFragment(42, false)
     * into _paymentResult.
     */
    @Override
    public final void onViewClicked(int viewId, View view) {
        TransactionOrderItem detailsViewModel = this.detailsViewModel;
        OnlinePaymentDetailsViewModel statusViewModel = this.statusViewModel;
        int nullViewModel = statusViewModel != null ? 1 : 0;
        if (nullViewModel != 0) {
            if (detailsViewModel != null) {
                nullViewModel = 1;
            } else {
                nullViewModel = 0;
            }
            if (nullViewModel != 0) {
                int orderId = detailsViewModel.orderId;
                AppUtils.postEvent(statusViewModel._paymentResult, new NavGraphDirections.ToOrderContainerFragment(orderId, false));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, then bind from the local copy, so flags set by a
        // setter after this point trigger a new pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionOrderItem detailsViewModel = this.detailsViewModel;
        String labelTextCharSequence = null;
        // Mask 5 selects the details bit 1 and the full-rebind bit 4; the status bit 2 alone
        // leaves every view untouched.
        long detailsDirty = 5L & dirtyFlags;
        boolean remindOrder;
        String titleTextCharSequence;
        String subtitleTextCharSequence;
        String valueTextCharSequence;
        String footerTextCharSequence;
        if (detailsDirty != 0L) {
            int orderId;
            int amount;
            if (detailsViewModel != null) {
                subtitleTextCharSequence = detailsViewModel.customerName;
                footerTextCharSequence = detailsViewModel.time;
                orderId = detailsViewModel.orderId;
                amount = detailsViewModel.amount;
                remindOrder = detailsViewModel.remindUser;
            } else {
                // With no details item the card shows zero values: the label becomes "#0", the
                // title is the currency prefix followed by 0, and subtitle and footer are cleared.
                orderId = 0;
                remindOrder = false;
                amount = 0;
                subtitleTextCharSequence = null;
                footerTextCharSequence = null;
            }
            if (detailsDirty != 0L) {
                if (remindOrder) {
                    dirtyFlags |= 0x40L | 256L;
                } else {
                    dirtyFlags |= 0x20L | 128L;
                }
            }
            // Example: orderId 42 and amount 250 give the label "#42" and a title of the currency
            // prefix followed by 250.
            labelTextCharSequence = "#" + orderId;
            titleTextCharSequence = "\u20b9" + amount;
            // Picks the remind string when remindUser is true and the dispatch string otherwise,
            // whatever dispatchOrder holds.
            valueTextCharSequence = this.valueText.getResources()
                    .getString(remindOrder ? R.string.transaction_details_order_remind
                    : R.string.transaction_details_order_dispatch);
        } else {
            remindOrder = false;
            footerTextCharSequence = null;
            subtitleTextCharSequence = null;
            titleTextCharSequence = null;
            valueTextCharSequence = null;
        }
        boolean dispatchOrder;
        // dispatchOrder is read from the item only when bit 0x20 was set above, which happens for
        // a non-reminder item; otherwise it starts false.
        if ((0x20L & dirtyFlags) != 0L && detailsViewModel != null) {
            dispatchOrder = detailsViewModel.dispatchOrder;
        } else {
            dispatchOrder = false;
        }
        long colorDirty = 5L & dirtyFlags;
        int accentColor;
        if (colorDirty != 0L) {
            // a reminder is always shown like a dispatched order
            if (remindOrder) {
                dispatchOrder = true;
            }
            if (colorDirty != 0L) {
                if (dispatchOrder) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Trace: remindUser true gives amber_50 and a visible details group; remindUser false
            // with dispatchOrder false gives color_primary and hides the group.
            accentColor = ViewDataBinding.getColorFromResource(this.rootLayout, dispatchOrder ? R.color.amber_50 : R.color.color_primary);
        } else {
            dispatchOrder = false;
            accentColor = 0;
        }
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextCharSequence);
            BindingAdapters.setVisibleOrGone(this.detailsGroup, dispatchOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextCharSequence);
            // Passes the accent color with the 1dp dimension, the surface color with the 12dp
            // dimension, and the surface color again; the remaining four arguments are null.
            BindingAdapters.setBackgroundShape(this.rootLayout, (Integer) accentColor, (Float) this.rootLayout.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_1dp), (Integer) ViewDataBinding.getColorFromResource(this.rootLayout, R.color.color_surface), (Float) this.rootLayout.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_12dp), null, null, null, null, (Integer) ViewDataBinding.getColorFromResource(this.rootLayout, R.color.color_surface));
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener is attached only on a full rebind, which the constructor's
            // invalidateAll provides for the first pass.
            this.rootLayout.setOnClickListener(this.mCallback73);
        }
    }

    /**
     * Returns true only for the two ids this binding handles, so the caller can tell whether the
     * variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (43 == variableId) {
            setStatusViewModel((OnlinePaymentDetailsViewModel) variable);
        } else if (68 == variableId) {
            setDetailsViewModel((TransactionOrderItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
