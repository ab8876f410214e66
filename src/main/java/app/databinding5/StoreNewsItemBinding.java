/*
 * Binds a StoreFeatureAction to a news card and turns taps on the card into a feature-action
 * callback. The setters store the action or listener and raise dirty bits. executeBindings
 * snapshots the bits, applies the fixed background and click handler on a full refresh, and on an
 * action change walks the action's image, title, subtitle and meta to load images and set texts. A
 * click goes through mCallback10 into onItemClick, which reads the listener and action current at
 * that moment and forwards the action's deeplink and event data.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.ImageItem;
import com.alveza.mhcpanel.data.models.response.dashboard.Meta;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;
import com.alveza.mhcpanel.feature_home.R;

import app.auth.model.BindingAdapters;
import app.di5.HomeViewModel;
import app.listeners4.IndexedClickListener;
import app.tasks.Logger2;
import app.ui3.ImageLoadKt;
import app.ui.animation.DashboardAdapter;

public class StoreNewsItemBinding extends StoreNewsItemBaseBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline and dot take slots 9 and 10; slots 0 to 8 are the views the constructor
        // casts directly.
        sViewsWithIds.put(R.id.item_view_store_news_guide, 9);
        sViewsWithIds.put(R.id.item_view_store_news_dot, 10);
    }

    public long mDirtyFlags = -1L;
    /**
     * Wraps this binding, as an IndexedClickCallback, with id 1. It is created once in the
     * constructor and attached to the container on a full refresh.
     */
    public final View.OnClickListener mCallback10;
    public StoreNewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private StoreNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (Guideline) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        this.sourceText.setTag(null);
        this.sourceIcon.setTag(null);
        this.subtitle.setTag(null);
        this.timeStamp.setTag(null);
        this.title.setTag(null);
        this.endIcon.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback10 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setItem(@Nullable HomeViewModel item) {
    }
    @Override
    public void setListener(@Nullable DashboardAdapter.FeatureActionListener listener) {

        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 marks a new listener. No view depends on the listener, because onItemClick
            // reads the field at click time, so this bit alone changes nothing in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
    @Override
    public void setStoreFeatureAction(@Nullable StoreFeatureAction storeFeatureAction) {
        this.storeFeatureAction = storeFeatureAction;
        synchronized(this) {
            // Bit 0x1 marks a new action; executeBindings tests it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }
    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // storeFeatureAction
        StoreFeatureAction storeFeatureAction = this.storeFeatureAction;
        // listener
        DashboardAdapter.FeatureActionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // storeFeatureAction != null
        boolean storeFeatureActionJavaLangObjectNull = (storeFeatureAction) != (null);

        // Copying both fields first means the null checks and the call use the same objects. If
        // either is null, for example before both setters have run, the click does nothing, and
        // callbackId is not consulted.
        if (listenerJavaLangObjectNull && storeFeatureActionJavaLangObjectNull) {
            listener.onFeatureAction(storeFeatureAction.getDeeplink(), storeFeatureAction.getEventName(), storeFeatureAction.getEventParams(), storeFeatureAction.getEventPlatforms());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. Because it replaces the starting value of -1, the first
            // pass after construction applies the fixed background and click listener and, through
            // the 0x9 mask, the action views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextItem storeFeatureActionSubtitle = null;
        ImageItem storeFeatureActionMetaSourceIcon = null;
        TextItem storeFeatureActionMetaTimeStamp = null;
        StoreFeatureAction storeFeatureAction = this.storeFeatureAction;


        java.lang.String storeFeatureActionMetaSourceIconUrl = null;
        java.lang.String storeFeatureActionTitleTextEndIcon = null;
        ImageItem storeFeatureActionImage = null;
        TextItem storeFeatureActionTitle = null;
        Meta storeFeatureActionMeta = null;
        java.lang.String storeFeatureActionImageUrl = null;
        TextItem storeFeatureActionMetaSource = null;

        // The background and click handler depend on no variable, so they are applied only on a
        // full refresh and not on each action change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setBackgroundShape(this.backgroundView, ViewDataBinding.getColorFromResource(this.backgroundView, R.color.indigo_50), this.backgroundView.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_1dp), ViewDataBinding.getColorFromResource(this.backgroundView, R.color.white), this.backgroundView.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_12dp), null, null, null, null, ViewDataBinding.getColorFromResource(this.backgroundView, R.color.white));
            this.container.setOnClickListener(mCallback10);
        }

        // 0x9 is the action bit plus the full-refresh bit. Each nested read is guarded, so a null
        // action, image, meta, title or source icon leaves the matching local null, and that null
        // is what the view adapters below receive.
        if ((dirtyFlags & 0x9L) != 0) {

                if (storeFeatureAction != null) {
                    // read storeFeatureAction.image
                    storeFeatureActionImage = storeFeatureAction.getImage();
                    // read storeFeatureAction.subtitle
                    storeFeatureActionSubtitle = storeFeatureAction.getSubtitle();
                    // read storeFeatureAction.meta
                    storeFeatureActionMeta = storeFeatureAction.getMeta();
                    // read storeFeatureAction.title
                    storeFeatureActionTitle = storeFeatureAction.getTitle();
                }


                if (storeFeatureActionImage != null) {
                    // read storeFeatureAction.image.url
                    storeFeatureActionImageUrl = storeFeatureActionImage.getUrl();
                }


                if (storeFeatureActionMeta != null) {
                    // read storeFeatureAction.meta.sourceIcon
                    storeFeatureActionMetaSourceIcon = storeFeatureActionMeta.getSourceIcon();
                    // read storeFeatureAction.meta.timeStamp
                    storeFeatureActionMetaTimeStamp = storeFeatureActionMeta.getTimeStamp();
                    // read storeFeatureAction.meta.source
                    storeFeatureActionMetaSource = storeFeatureActionMeta.getSource();
                }


                if (storeFeatureActionTitle != null) {
                    // read storeFeatureAction.title.textEndIcon
                    storeFeatureActionTitleTextEndIcon = storeFeatureActionTitle.getTextEndIcon();
                }


                if (storeFeatureActionMetaSourceIcon != null) {
                    // read storeFeatureAction.meta.sourceIcon.url
                    storeFeatureActionMetaSourceIconUrl = storeFeatureActionMetaSourceIcon.getUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoadKt.loadImageWithPlaceholders(this.image, storeFeatureActionImageUrl, null, null, false, false, false, false);
            Logger2.setTextItem(this.sourceText, storeFeatureActionMetaSource);
            ImageLoadKt.loadImageWithPlaceholders(this.sourceIcon, storeFeatureActionMetaSourceIconUrl, null, null, false, false, false, false);
            Logger2.setTextItem(this.subtitle, storeFeatureActionSubtitle);
            Logger2.setTextItem(this.timeStamp, storeFeatureActionMetaTimeStamp);
            Logger2.setTextItem(this.title, storeFeatureActionTitle);
            // Both the end icon's visibility and its image come from the title's textEndIcon
            // string, which is also used as the image URL.
            BindingAdapters.setVisibleIfNotBlank(this.endIcon, storeFeatureActionTitleTextEndIcon);
            ImageLoadKt.loadImageWithPlaceholders(this.endIcon, storeFeatureActionTitleTextEndIcon, null, null, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 71 and 84 are the ids that route to the listener and action setters; any other id
        // returns false.
        if (71 == variableId) {
            setListener((DashboardAdapter.FeatureActionListener) variable);
        } else if (84 == variableId) {
            setStoreFeatureAction((StoreFeatureAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
