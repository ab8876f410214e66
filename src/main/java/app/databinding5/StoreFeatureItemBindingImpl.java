/*
 * Concrete binding for a store-feature item. It writes the feature's tag and title into the two
 * text views and sends root taps, with the feature's deeplink and event data, to the handler.
 * Dirty bits are 0x2 for a handler change, 0x4 for a feature change and 0x8 for the full pass.
 * executeBindings redraws the texts when 0x4 or 0x8 is set and attaches the root click listener
 * only on the full pass. The handler and feature are read again at tap time.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.feature_home.R;

import app.di5.HomeViewModel;

public class StoreFeatureItemBindingImpl extends StoreFeatureItemBinding implements app.listeners4.IndexedClickListener.IndexedClickCallback{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon at index 3 needs an id lookup. Indexes 1 and 2 are the tag and title and
        // index 0 the root, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.item_view_income_option_icon, 3);
    }
    // variables
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public StoreFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StoreFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tag.setTag(null);
        this.title.setTag(null);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.listeners4.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x8 full-pass bit, which makes executeBindings both refresh the texts
                // and attach the listener.
                mDirtyFlags = 0x8L;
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
    public void setFeature(com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // 0x4 marks the feature as changed. It alone passes the 0xc test in executeBindings,
            // so both texts are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(app.ui.animation.DashboardAdapter.FeatureActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, since the handler is only read in
            // onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction feature = mFeature;
        com.alveza.mhcpanel.data.models.response.dashboard.TextItem title = null;
        com.alveza.mhcpanel.data.models.response.dashboard.TextItem tag = null;

        // 0xc is 0x4 | 0x8, so the texts are rewritten after a feature change or a full pass.
        // Example: flags 0x4 rewrite the texts but skip the listener, while flags 0x8 do both.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null feature, tag and title stay null and are still passed on, so both text
            // views receive null items.
            if (feature != null) {
                // read feature.tag
                tag = feature.getTag();
                // read feature.title
                title = feature.getTitle();
            }

            app.tasks.Logger2.setTextItem(this.tag, tag);
            app.tasks.Logger2.setTextItem(this.title, title);
        }
        // The listener is attached once per full pass. When tapped, it reads the current handler
        // and feature.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        app.ui.animation.DashboardAdapter.FeatureActionListener handler = mHandler;
        // feature
        com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction feature = mFeature;
        // handler != null
        boolean JavaLangObjectNull = false;
        // feature != null
        boolean JavaLangObjectNull1 = false;

        JavaLangObjectNull = (handler) != (null);
        JavaLangObjectNull1 = (feature) != (null);
        // The callback fires only when both handler and feature are set; otherwise the tap is
        // dropped. The position is not checked, since only one listener exists.
        if (JavaLangObjectNull) {
            if (JavaLangObjectNull1) {

                handler.onFeatureAction(feature.getDeeplink(), feature.getEventName(), feature.getEventParams(), feature.getEventPlatforms());
            }
        }
    }

    @Override
    public void setState(HomeViewModel state) {
        // This layout does not bind the state.
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 62 selects the feature and 71 the handler. Any other id returns false without touching
        // the binding.
        if (62 == variableId) {
            setFeature((com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction) variable);
        } else if (71 == variableId) {
            setHandler((app.ui.animation.DashboardAdapter.FeatureActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
