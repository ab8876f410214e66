/*
 * Binds a StoreFeatureAction to an image hot card: the card takes its background color from the
 * action's image container and passes taps to a FeatureActionListener. Setters mark bit 4 (action)
 * or bit 2 (handler), and invalidateAll marks bit 8 (setup). executeBindings applies the click
 * listener for bit 8 and recolors the card for bits 8 or 4. The card's inflated background is
 * saved first, so that a missing or bad color can restore it.
 */
package app.databinding5;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.data.models.response.dashboard.Container;
import com.alveza.mhcpanel.data.models.response.dashboard.ImageItem;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;
import com.alveza.mhcpanel.feature_home.R;

import app.di5.HomeViewModel;
import app.listeners4.IndexedClickListener;
import app.ui.animation.DashboardAdapter.FeatureActionListener;
import kotlin.text.StringsKt;

public class HotCardsWithImageItemBinding extends HotCardsBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Slots 1 to 3 (content, progress background, progress bar) are found by id; slot 0 is the
     * card root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.hot_cards_with_image_content, 1);
        viewIds.put(R.id.hot_cards_progress_background, 2);
        viewIds.put(R.id.hot_cards_progress, 3);
    }

    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Start value -1 is replaced with 8 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;
    // The card's own background colour, put back when an action has no usable colour.
    public final ColorStateList defaultCardBackgroundColor;

    public HotCardsWithImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private HotCardsWithImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[3], (View) bindings[2], (LottieAnimationView) bindings[1], (MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        // Read before any bind can run, so it holds the color the card had when inflated.
        this.defaultCardBackgroundColor = this.cardView.getCardBackgroundColor();
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Container container = null;
        String mContainerBackgroundColor = null;
        ImageItem image = null;
        StoreFeatureAction action = this.mAction;

        // 12L is bits 8 and 4, so the first pass and every setAction recompute the color.
        // setHandler (bit 2) does not.
        if ((dirtyFlags & 12L) != 0) {

            if (action != null) {
                // read action.image
                image = action.getImage();
            }

            // Each step stays null when the part before it is missing. For example, an action with
            // no image leaves mContainerBackgroundColor null, and the default background is
            // restored.
            if (image != null) {
                // read action.image.container
                container = image.getContainer();
            }

            if (container != null) {
                // read action.image.container.backgroundColor
                mContainerBackgroundColor = container.getBackgroundColor();
            }

        }

        // Only the setup bit installs the listener, once per invalidateAll.
        if ((dirtyFlags & 8L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 12L) != 0) {

            // A null, blank or unparseable color puts back the card's own background, so a
            // rebound card shows no earlier action's color.
            MaterialCardView cardView = this.cardView;
            // only a non-blank color replaces the card background
            ColorStateList cardColor = defaultCardBackgroundColor;
            // For example, "#FF6F00" is parsed into a single-color list. A blank value or "#12"
            // falls back to the saved default.
            if (mContainerBackgroundColor != null && !StringsKt.isBlank(mContainerBackgroundColor)) {
                try {
                    // Color.parseColor throws IllegalArgumentException for a value it cannot read,
                    // which the catch turns into the default.
                    cardColor = ColorStateList.valueOf(Color.parseColor(mContainerBackgroundColor));
                } catch (IllegalArgumentException e) {
                    cardColor = defaultCardBackgroundColor;
                }
            }
            cardView.setCardBackgroundColor(cardColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 also satisfies the 12L test, so a pending action recolor still happens.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Does nothing: no field, flag or rebind.
     */
    @Override
    public void setItemData(HomeViewModel itemData) {
    }

    @Override
    public void setAction(StoreFeatureAction action) {
        this.mAction = action;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Uses the same id that setVariable routes to setAction.
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setHandler(FeatureActionListener handler) {
        // Only marks bit 2; the handler is read when the card is tapped.
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so field changes are never handled.
        return false;
    }

    @Override
    public final void onItemClick(int pos, View target) {
        // localize variables for thread safety
        // handler
        FeatureActionListener handler = this.mHandler;
        // action
        StoreFeatureAction action = this.mAction;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // action != null
        boolean actionJavaLangObjectNull = false;

        // A tap is dropped when either local copy is null; the card position and view are not
        // used.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            actionJavaLangObjectNull = (action) != (null);
            if (actionJavaLangObjectNull) {

                handler.onFeatureAction(action.getDeeplink(), action.getEventName(), action.getEventParams(), action.getEventPlatforms());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for ids 60 and 71 and false otherwise. A wrong type for a matched id fails
        // at the cast.
        if (60 == variableId) {
            setAction((StoreFeatureAction) variable);
        } else if (71 == variableId) {
            setHandler((FeatureActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
