/*
 * Binds a store feature card. setStoreFeatureAction and setListener store their value, mark a
 * dirty bit and request a rebind. executeBindings then reads the action's image, title, subtitle,
 * background and container colour into the five views. A click on the root goes through an indexed
 * listener to onItemClick, which passes the action's deeplink and event data to the listener. The
 * view model setter stores nothing and the listener affects no view, so only the action and a full
 * rebind change what is drawn.
 */
package app.databinding5;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.alveza.mhcpanel.data.models.response.dashboard.Container;
import com.alveza.mhcpanel.data.models.response.dashboard.ImageItem;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;

import app.ui.animation.DashboardAdapter;
import app.ui3.ImageLoadKt;
import app.listeners4.IndexedClickListener;
import kotlin.text.StringsKt;
import app.tasks.Logger2;
import app.di5.HomeViewModel;
import app.auth.model.BindingAdapters;

public class StoreFeatureCardBinding2 extends StoreFeatureBinding implements IndexedClickListener.IndexedClickCallback {

    public final View.OnClickListener mCallback14;
    /**
     * Bit 0x1 is the feature action, 0x4 the listener and 0x8 a full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public StoreFeatureCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StoreFeatureCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the background image, 2 the foreground image, 3 the title and 4
        // the subtitle. The casts pass them in the order StoreFeatureBinding's constructor
        // expects.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.backgroundView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setListener(@Nullable DashboardAdapter.FeatureActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The listener uses property id 71 and the action uses 42, the same ids setVariable
        // dispatches on.
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setStoreFeatureAction(@Nullable StoreFeatureAction StoreFeatureAction) {
        this.mStoreFeatureAction = StoreFeatureAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    /**
     * Does nothing: it stores no field, sets no bit and requests no rebind, and setVariable never
     * routes to it.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The action is read once into a local, so every view in this pass is bound from the same
        // object.
        StoreFeatureAction ListenerStoreFeatureAction = mStoreFeatureAction;
        TextItem subtitle = null;
        TextItem title = null;
        String ListenerStoreFeatureActionImageUrl = null;
        String imageUrl = null;
        String imageViewContainerBackgroundColor = null;

        // Mask 0x9 matches an action change or a full rebind. A null action leaves every derived
        // value null, and each nested getter is guarded, so a missing image, background or
        // container gives null rather than an exception.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageItem paramStoreFeatureActionImage = null;
            ImageItem background = null;
            if (ListenerStoreFeatureAction != null) {
                // read StoreFeatureAction.image, title, background and subtitle
                paramStoreFeatureActionImage = ListenerStoreFeatureAction.getImage();
                title = ListenerStoreFeatureAction.getTitle();
                background = ListenerStoreFeatureAction.getBackground();
                subtitle = ListenerStoreFeatureAction.getSubtitle();
            }

            Container imageViewContainer = null;
            if ((paramStoreFeatureActionImage) != (null)) {
                // read StoreFeatureAction.image.url
                ListenerStoreFeatureActionImageUrl = paramStoreFeatureActionImage.getUrl();
                // read StoreFeatureAction.image.container
                imageViewContainer = paramStoreFeatureActionImage.getContainer();
            }
            // read StoreFeatureAction.background.url
            imageUrl = background != null ? background.getUrl() : null;
            // read StoreFeatureAction.image.container.backgroundColor
            imageViewContainerBackgroundColor = imageViewContainer != null ? imageViewContainer.getBackgroundColor() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The background view is shown only when its URL is not blank, and the same URL is
            // then passed to the image loader.
            BindingAdapters.setVisibleIfNotBlank(this.backgroundView, imageUrl);
            ImageLoadKt.loadImageWithPlaceholders(this.backgroundView, imageUrl, null, null, false, false, false, false);
            ImageLoadKt.loadImageWithPlaceholders(this.imageView, ListenerStoreFeatureActionImageUrl, null, null, false, false, false, false);
            // Logger2.setTextItem receives the TextItem itself, null included, for both text
            // views.
            Logger2.setTextItem(this.subtitleView, subtitle);
            Logger2.setTextItem(this.titleView, title);
            View view = this.rootLayout;
            // only a non-blank container colour is applied to the root
            Integer rootColor = null;
            if (imageViewContainerBackgroundColor != null && !StringsKt.isBlank(imageViewContainerBackgroundColor)) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse. A null, blank or unparseable
                // colour clears the root's background, so a rebound view shows no earlier colour.
                try {
                    rootColor = Color.parseColor(imageViewContainerBackgroundColor);
                } catch (IllegalArgumentException e) {
                    rootColor = null;
                }
            }
            // Example: a container colour of "#FF0000" parses to opaque red and is set on the
            // root. "abc" or "  " leaves rootColor null, and the root loses its background.
            if (rootColor != null) {
                view.setBackgroundColor(rootColor);
            } else {
                view.setBackground(null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The root's click listener is set only on a full rebind; it is the same instance each
            // time and dispatches with source id 1.
            this.rootLayout.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        StoreFeatureAction ListenerStoreFeatureAction = mStoreFeatureAction;
        // Both fields are read at click time, so a listener or action set after the last rebind is
        // still used.
        DashboardAdapter.FeatureActionListener Listener = mListener;
        // StoreFeatureAction != null
        boolean ListenerStoreFeatureActionJavaLangObjectNull = false;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // (Listener != null) && (StoreFeatureAction != null)
        boolean ListenerJavaLangObjectNull1 = false;

        ListenerJavaLangObjectNull = (Listener) != (null);
        ListenerStoreFeatureActionJavaLangObjectNull = (ListenerStoreFeatureAction) != (null);
        // The listener is called only when both it and the action are non-null; otherwise the
        // click is ignored.
        ListenerJavaLangObjectNull1 = (ListenerJavaLangObjectNull) && (ListenerStoreFeatureActionJavaLangObjectNull);
        if ((ListenerJavaLangObjectNull1)) {
            Listener.onFeatureAction(ListenerStoreFeatureAction.getDeeplink(), ListenerStoreFeatureAction.getEventName(), ListenerStoreFeatureAction.getEventParams(), ListenerStoreFeatureAction.getEventPlatforms());
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false with nothing changed, and the casts throw ClassCastException
        // for a value of the wrong type.
        if (71 == variableId) {
            setListener((DashboardAdapter.FeatureActionListener) variable);
        } else if (42 == variableId) {
            setStoreFeatureAction((StoreFeatureAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
