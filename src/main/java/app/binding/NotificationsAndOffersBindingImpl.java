/*
 * Binding for the notifications-and-offers screen, built on TabbedPagerBindingBase. It collects
 * the toolbar, tab container, two tab layouts and view pager into the base class and clears the
 * root container's tag. Its view-model setter and setVariable take nothing in. The only work in
 * executeBindings is two calls on the root container when bit 0x2 is set, and only invalidateAll
 * sets that bit, first during construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.R;

import app.notifications.NotificationsAndOffersViewModel;

public class NotificationsAndOffersBindingImpl extends TabbedPagerBindingBase  {

    /**
     * Slots 1 to 5 are collected by id from this map and slot 0 is the root, which gives the 6
     * entries passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_notifications_and_offers_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_notifications_and_offers_tabs_container, 2);
        sViewsWithIds.put(R.id.fragment_notifications_and_offers_tab, 3);
        sViewsWithIds.put(R.id.fragment_notifications_and_offers_dummy_tab, 4);
        sViewsWithIds.put(R.id.fragment_notifications_and_offers_view_pager, 5);
    }

    public NotificationsAndOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationsAndOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the base constructor's parameter in that position,
        // so the slot order here must follow that parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is bit 0x2 alone, the only bit executeBindings tests.
                mDirtyFlags = 2;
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
    public void setViewModel(NotificationsAndOffersViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // setViewModel binds nothing here and has no id of its own, so no id is handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets an invalidation during this pass set its bit in the
            // fresh word and trigger another pass.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so these calls run on the first pass and after full
        // invalidations, never because of setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            dev.chrisbanes.insetter.b_2.b(this.rootContainer, true);
            dev.chrisbanes.insetter.b_2.a(this.rootContainer, true, false, true, false, true, false, false, false, false, false, false,
                    false, false, false, false, false, false);
        }
    }
    // dirty flag: 0x2 requests the initial inset setup of the root layout
    public long mDirtyFlags = 0xffffffffffffffffL;
}
