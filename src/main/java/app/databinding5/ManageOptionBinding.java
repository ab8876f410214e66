/*
 * Binds one store feature action item. setFeature and setHandler store their values and mark dirty
 * bits. executeBindings writes the feature's tag and title through Logger2.setTextItem and
 * attaches one click listener to the root. A click calls onItemClick, which forwards the feature's
 * deeplink and event data to the handler. Because the handler and feature are read at click time,
 * changing either needs no rebind for the click to use the new value.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners4.IndexedClickListener;
import app.tasks.Logger2;
import app.ui.animation.DashboardAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;
import com.alveza.mhcpanel.feature_home.R;

import app.di5.HomeViewModel;

public class ManageOptionBinding
extends StoreFeatureSectionBinding
implements IndexedClickListener.IndexedClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 marks a new handler, bit 4 a new feature and bit 8 a full refresh.
     */
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as callback and id 1, then reused for every
     * bind.
     */
    public final View.OnClickListener actionClickListener;

    static {
        // Only the icon is found by id, into slot 3; slots 0 to 2 hold the three tagged views.
        sViewsWithIds.put(R.id.item_view_manage_option_icon, 3);
    }

    public ManageOptionBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ManageOptionBinding(DataBindingComponent component, @NonNull View view, Object[] arrobject) {
        super(component, view, 0, (LottieAnimationView)arrobject[3], (MaterialTextView)arrobject[1], (MaterialTextView)arrobject[2], (ConstraintLayout)arrobject[0]);
        this.tag.setTag(null);
        this.title.setTag(null);
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.actionClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setHandler(DashboardAdapter.FeatureActionListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 appears in no mask in executeBindings, since the handler is only read when a
            // click arrives.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    @Override
    public void setFeature(StoreFeatureAction storeFeatureAction) {
        this.mFeature = storeFeatureAction;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int n, View view) {
        // Both arguments are ignored; the click does nothing unless both handler and feature are
        // set.
        DashboardAdapter.FeatureActionListener handler = this.mHandler;
        StoreFeatureAction storeFeatureAction = this.mFeature;
        if (handler != null && storeFeatureAction != null) {
            handler.onFeatureAction(storeFeatureAction.getDeeplink(), storeFeatureAction.getEventName(), storeFeatureAction.getEventParams(), storeFeatureAction.getEventPlatforms());
        }
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreFeatureAction storeFeatureAction = this.mFeature;
        TextItem tagItem = null;
        // 12 is bits 8 and 4, so the texts refresh on a new feature or a full refresh; with no
        // feature both get null.
        long featureChanged = 12L & l;
        TextItem titleItem;
        if (featureChanged != 0L && storeFeatureAction != null) {
            tagItem = storeFeatureAction.getTag();
            titleItem = storeFeatureAction.getTitle();
        } else {
            titleItem = null;
        }
        if (featureChanged != 0L) {
            Logger2.setTextItem(this.tag, tagItem);
            Logger2.setTextItem(this.title, titleItem);
        }
        // Only a full refresh sets the listener, so it is attached once after construction rather
        // than on every feature change.
        if ((l & 8L) != 0L) {
            this.root.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * setVariable never routes here and the body is empty, so a HomeViewModel passed in has no
     * effect.
     */
    @Override
    public void setState(HomeViewModel homeViewModel) {
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 71 and 74 match the ids setHandler and setFeature report through notifyPropertyChanged.
        if (71 == variableId) {
            setHandler((DashboardAdapter.FeatureActionListener) variable);
        } else if (74 == variableId) {
            setFeature((StoreFeatureAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
