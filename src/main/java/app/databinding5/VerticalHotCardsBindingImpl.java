/*
 * Binds a feature card to a StoreFeatureAction and a FeatureActionListener. setFeature and
 * setActionHandler store their value, set a dirty bit and request a rebind. executeBindings reads
 * feature.image.container.backgroundColor when the feature changed or on the first pass, and
 * paints the card with that colour. Card taps go through one IndexedClickListener into
 * onItemClick, which reads both fields at that moment and forwards the feature's deeplink and
 * event data.
 */
package app.databinding5;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.data.models.response.dashboard.Container;
import com.alveza.mhcpanel.data.models.response.dashboard.ImageItem;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;
import com.alveza.mhcpanel.feature_home.R;

import app.di5.HomeViewModel;
import app.listeners4.IndexedClickListener;
import app.ui.animation.DashboardAdapter;

public class VerticalHotCardsBindingImpl extends StoreFeatureCardBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Only the Lottie animation, slot 2, is found by id; slots 0 and 1 are the tagged content and
     * card.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The only tap source, index 1, attached to the card on the initial pass.
     */
    public final View.OnClickListener cardClickListener;

    static {
        viewIds.put(R.id.vertical_hot_cards_with_image_content, 2);
    }

    // dirty flags: 0x2 actionHandler, 0x4 feature, 0x8 initial bindings
    public long dirtyFlags = -1L;

    public VerticalHotCardsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: two tagged views and the one id-mapped animation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private VerticalHotCardsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[2]
        );
        this.card.setTag(null);
        this.content.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        cardClickListener = new IndexedClickListener(this, 1);
        // Sets 0x8, which the 0xC mask includes, so the first pass paints the card even with a
        // null feature, using colour 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int type) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    public void setUiOwner(@Nullable HomeViewModel uiOwner) {
    }

    @Override
    public void setFeature(@Nullable StoreFeatureAction feature) {
        this.feature = feature;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable DashboardAdapter.FeatureActionListener actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        DashboardAdapter.FeatureActionListener actionHandler = this.actionHandler;
        StoreFeatureAction feature = this.feature;
        boolean actionHandlerJavaLangObjectNull = false;
        boolean featureJavaLangObjectNull = false;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            featureJavaLangObjectNull = (feature) != (null);
            if (featureJavaLangObjectNull) {
                actionHandler.onFeatureAction(feature.getDeeplink(), feature.getEventName(), feature.getEventParams(), feature.getEventPlatforms());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int featureImageContainerBackgroundColorInt = 0;
        StoreFeatureAction feature = this.feature;

        // 0xC = feature 0x4 | initial 0x8. setActionHandler alone sets 0x2, and 0x2 & 0xC = 0, so
        // the colour is not recomputed.
        if ((dirtyFlags & 0xCL) != 0) {
            String featureImageContainerBackgroundColor = null;
            ImageItem featureImage = null;
            Container featureImageContainer = null;

            // Each link of feature.image.container.backgroundColor is checked for null; any null
            // leaves the colour at 0.
            if (feature != null) {
                // read feature.image
                featureImage = feature.getImage();
            }
            if (featureImage != null) {
                // read feature.image.container
                featureImageContainer = featureImage.getContainer();
            }
            if (featureImageContainer != null) {
                // read feature.image.container.backgroundColor
                featureImageContainerBackgroundColor = featureImageContainer.getBackgroundColor();
            }
            // read Color.parseColor(feature.image.container.backgroundColor)
            if (featureImageContainerBackgroundColor != null) {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB plus some colour
                // names; any other string throws IllegalArgumentException out of executeBindings.
                featureImageContainerBackgroundColorInt = Color.parseColor(featureImageContainerBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial pass or after invalidateAll.
            this.card.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0xCL) != 0) {

            // An int of 0 is fully transparent (alpha 0), so a missing colour gives a transparent
            // card background.
            this.card.setCardBackgroundColor(featureImageContainerBackgroundColorInt);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (60 == variableId) {
            setFeature((StoreFeatureAction) variable);
        } else if (71 == variableId) {
            setActionHandler((DashboardAdapter.FeatureActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
