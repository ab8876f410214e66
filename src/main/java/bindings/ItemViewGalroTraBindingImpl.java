/*
 * Binds one list row to a view state and sends row clicks to a separate view model.
 * executeBindings copies the state's title, description and icon URL into two text views and an
 * image view. onPositionClicked, the callback of the listener set on the row root, posts the
 * state's category to the view model's click event. mDirtyFlags uses bit 0x1 for a new
 * earningInfo, 0x2 for a new visibilityState and 0x4 for full invalidation.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState;

import app.ui.listeners3.PositionClickListener;
import app.galrotra.GalroTraViewModel;
import app.events.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ImageLoadKt;

import java.util.Objects;

public class ItemViewGalroTraBindingImpl extends ItemViewGalroTraBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Holds the undecorated views' ids and their slots, 4 to 9. Slots 0 to 3 come from tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the first executeBindings applies both the text and the click
     * listener.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as its callback target and id 1. It is
     * attached to the root only on full invalidation.
     */
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.item_view_earning_visibility_margin_top_guideline, 4);
        sViewsWithIds.put(R.id.item_view_earning_visibility_margin_start_guideline, 5);
        sViewsWithIds.put(R.id.item_view_earning_visibility_end_icon, 6);
        sViewsWithIds.put(R.id.item_view_earning_visibility_divider, 7);
        sViewsWithIds.put(R.id.item_view_earning_visibility_margin_end_guideline, 8);
        sViewsWithIds.put(R.id.item_view_earning_visibility_margin_bottom_guideline, 9);
    }

    public ItemViewGalroTraBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemViewGalroTraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit is set, but the 0x6 mask used for the row content includes it, so
            // text and image are refreshed together with the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setEarningInfo(GalroTraViewModel EarningInfo) {
        this.earningInfo = EarningInfo;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so setting earningInfo alone changes no views. It
            // is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setVisibilityState(GalroTraViewState VisibilityState) {
        this.visibilityState = VisibilityState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String visibilityStateDesc = null;
        String visibilityStateIconUrl = null;
        GalroTraViewState visibilityState = this.visibilityState;
        String visibilityStateTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null state leaves all three strings null, which clears both texts and passes a
                // null URL to the image loader.
                if (visibilityState != null) {
                    // read visibilityState.title
                    visibilityStateTitle = visibilityState.getTitle();
                    // read visibilityState.iconUrl
                    visibilityStateIconUrl = visibilityState.getIconUrl();
                    // read visibilityState.desc
                    visibilityStateDesc = visibilityState.getDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.labelText, visibilityStateDesc);
                // The trailing nulls and false flags are passed unchanged. Only the view and the
                // URL vary between rows.
                ImageLoadKt.loadImageWithPlaceholders(this.iconView, visibilityStateIconUrl, null, null, false, false, false, false);
                TextViewBindingAdapter.setText(this.valueText, visibilityStateTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClicked(int viewId, View container) {
        // localize variables for thread safety
        GalroTraViewModel earningInfo = this.earningInfo;
        GalroTraViewState visibilityState = this.visibilityState;

        // A click is ignored until both the view model and the state are set, so an unbound or
        // half-bound row sends nothing.
        if (earningInfo != null && visibilityState != null) {
            // read visibilityState.category
            String visibilityStateCategory = visibilityState.getCategory();
            Objects.requireNonNull(earningInfo);
            // A null category throws here instead of posting an empty event.
            Intrinsics.checkNotNullParameter(visibilityStateCategory, "category");
            // Each click wraps the category in a new holder, so two clicks on the same category
            // still produce two distinct values.
            earningInfo.categoryClickEvent.setValue(new ValueHolder<>(visibilityStateCategory));
        }
    }
}
