/*
 * Fills four text views of a zero-notifications item from the resource ids of a
 * ZeroNotificationViewState, and shows or hides two of them depending on whether a resolved string
 * is blank. setZeroState sets bit 1 and invalidateAll sets bit 2. executeBindings takes both bits
 * under a lock and, when either is set, reads the ids, resolves two of them through the root
 * view's Context, and applies all text and visibility in one step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState;

import app.auth.model.BindingAdapters;

public class ZeroNotificationBindingImpl extends ZeroNotificationBinding {
    /**
     * Only the image is found by view id, at slot 5; slots 0 to 4 are found by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.item_view_zero_notifications_image, 5);
    }

    public ZeroNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ZeroNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot decides each field: 4 is the header, 5 the image, 3 the message, 2 the top
        // sub-text, 1 the bottom sub-text and 0 the container.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (LinearLayoutCompat) bindings[0]);
        this.headerText.setTag(null);
        this.messageText.setTag(null);
        this.topSubText.setTag(null);
        this.bottomSubText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view's dataBinding tag before the first pass is
        // scheduled.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.ZeroNotificationBinding
    public void setZeroState(NotificationAndOfferViewState.ZeroNotificationViewState zeroState) {
        this.zeroState = zeroState;
        synchronized (this) {
            // The bit is ORed with any pending bits; 157 below is the id that setVariable accepts.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int headerRes;
        int messageRes;
        int topSubTextRes;
        String topSubTextString;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationAndOfferViewState.ZeroNotificationViewState zeroState = this.zeroState;
        String bottomSubTextString = null;
        int bottomSubTextRes = 0;
        // 3 covers bit 1 from setZeroState and bit 2 from invalidateAll; flags 0 leave every view
        // as it was.
        long dirty = 3 & flags;
        if (dirty != 0) {
            if (zeroState != null) {
                bottomSubTextRes = zeroState.getBottomSubText();
                headerRes = zeroState.getHeaderRes();
                messageRes = zeroState.getMessageRes();
                topSubTextRes = zeroState.getTopSubText();
            } else {
                headerRes = 0;
                messageRes = 0;
                topSubTextRes = 0;
            }
            // Two ids are resolved to strings only because the visibility adapter needs text to
            // test; setText below is given the raw resource ids.
            bottomSubTextString = getRoot().getContext().getString(bottomSubTextRes);
            topSubTextString = getRoot().getContext().getString(topSubTextRes);
        } else {
            topSubTextString = null;
            headerRes = 0;
            messageRes = 0;
            topSubTextRes = 0;
        }
        // Visibility and text both come from the state read once at the top, so a state set during
        // this pass waits for the next pass.
        if (dirty != 0) {
            BindingAdapters.setVisibleIfNotBlank(this.headerText, bottomSubTextString);
            this.headerText.setText(bottomSubTextRes);
            this.messageText.setText(messageRes);
            this.topSubText.setText(headerRes);
            BindingAdapters.setVisibleIfNotBlank(this.bottomSubText, topSubTextString);
            this.bottomSubText.setText(topSubTextRes);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so earlier bits are replaced by the
            // initial-bind bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is registered, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (157 == variableId) {
            setZeroState((NotificationAndOfferViewState.ZeroNotificationViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
