/*
 * Shows a StoreFeatureAction in a distributor banner row and passes row taps to a
 * FeatureActionListener. The layout is the same as the brands row except for a smaller slot array
 * and one fewer spacer view. Setters record the new value and set a dirty bit (1 action, 2
 * listener), and invalidateAll sets bit 8 for setup. executeBindings then applies only the groups
 * whose bits were set. Taps are resolved in onItemClick from the fields current at that moment.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.Container;
import com.alveza.mhcpanel.data.models.response.dashboard.ImageItem;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;
import com.alveza.mhcpanel.feature_home.R;

import app.auth.model.BindingAdapters;
import app.di5.HomeViewModel;
import app.listeners4.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.animation.DashboardAdapter.FeatureActionListener;
import app.ui3.ImageLoadKt;
import app.tasks.Logger2;

public class BuyFromDistributorItemBinding extends FeatureBannerBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Slots 9 and 10 are found through these two ids when mapBindings walks the layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_view_buy_from_distributor_divider, 9);
        viewIds.put(R.id.item_view_buy_from_distributor_title_space, 10);
    }

    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Replaced by 8 in the constructor through invalidateAll, so the first bind applies both the
     * setup group and the action group.
     */
    public long dirtyFlags = -1L;

    public BuyFromDistributorItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, matching the highest index 10 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private BuyFromDistributorItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects, with slot 0 as the ConstraintLayout
        // root, and passes 0 as the observed-field count.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[9], (ShapeableImageView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[7], (MaterialTextView) bindings[2], (View) bindings[1], (View) bindings[10], (ConstraintLayout) bindings[0]);
        this.divider.setTag(null);
        this.bannerImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding key, where the library looks it
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Called after clickListener is assigned, so the setup group never installs a null
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset in one locked step, so a bit set by a setter during this
        // pass survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String mFeatureActionColor = null;
        String mFeatureActionLetterFirstColor = null;
        String mFeatureActionLetterFirst = null;
        TextItem subtitle = null;
        TextItem tag = null;
        String mImageUrl = null;
        TextItem title = null;
        String mTitleEndIcon = null;
        Container container = null;
        ImageItem image = null;
        StoreFeatureAction storeFeatureAction = this.mStoreFeatureAction;

        // Tests bits 8 or 1 (9L). For example, a call to setListener alone leaves flags at 2, so
        // this block and its view updates are skipped.
        if ((dirtyFlags & 9L) != 0) {

            if (storeFeatureAction != null) {

                // read storeFeatureAction.subtitle
                subtitle = storeFeatureAction.getSubtitle();
                // read storeFeatureAction.tag
                tag = storeFeatureAction.getTag();
                // read storeFeatureAction.firstTitleLetterColor
                mFeatureActionLetterFirstColor = storeFeatureAction.getFirstTitleLetterColor();
                // read storeFeatureAction.firstTitleLetter
                mFeatureActionLetterFirst = storeFeatureAction.getFirstTitleLetter();
                // read storeFeatureAction.image
                image = storeFeatureAction.getImage();
                // read storeFeatureAction.title
                title = storeFeatureAction.getTitle();
            }

            // With no image, mImageUrl and container stay null, and so does mFeatureActionColor
            // below.
            if (image != null) {
                // read image.url
                mImageUrl = image.getUrl();
                // read image.container
                container = image.getContainer();
            }

            if (title != null) {
                // read title.textEndIcon
                mTitleEndIcon = title.getTextEndIcon();
            }

            if (container != null) {
                // read container.backgroundColor
                mFeatureActionColor = container.getBackgroundColor();
            }

        }
        // Bit 8 is set only by invalidateAll, so the divider background and the row click listener
        // are not reapplied when the action changes.
        if ((dirtyFlags & 8L) != 0) {

            BindingAdapters.setBackgroundShape(this.divider, getColorFromResource(this.divider, R.color.indigo_50), divider.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_1dp), getColorFromResource(this.divider, R.color.white), divider.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_12dp), null, null, null, null, getColorFromResource(this.divider, R.color.white));
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 9L) != 0) {

            // Every value set here may be null when the action or one of its parts is absent. The
            // views then get null instead of stale content.
            BindingAdapters.setVisibleIfNotBlank(this.bannerImage, mImageUrl);
            ImageLoadKt.loadImageWithPlaceholders(this.bannerImage, mImageUrl, null, null, false, false, false, false);
            Logger2.setTextItem(this.subtitleView, subtitle);
            // Tag text goes to titleView and the title goes to priceView, as in the brands row.
            Logger2.setTextItem(this.titleView, tag);
            Logger2.setTextItem(this.priceView, title);
            BindingAdapters.setVisibleIfNotBlank(this.iconView, mTitleEndIcon);
            ImageLoadKt.loadImageWithPlaceholders(this.iconView, mTitleEndIcon, null, null, false, false, false, false);
            // The badge's visibility adapter takes the image URL, while its text and color come
            // from the first title letter fields.
            BindingAdapters.setGoneIfNotBlank(this.badgeView, mImageUrl);
            BindingAdapters.setTextColorHex(this.badgeView, mFeatureActionLetterFirstColor);
            TextViewBindingAdapter.setText(this.badgeView, mFeatureActionLetterFirst);
            // Takes the separator color from image.container.backgroundColor.
            BindingAdapters.setBackgroundColorHex(this.separatorView, mFeatureActionColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 8. Because 8 also matches 9L, a pending action change is
            // not lost.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, even the listener bit 2 that has no bind step.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * A no-op: the view model is neither stored nor flagged.
     */
    @Override
    public void setViewModel(HomeViewModel itemData) {
    }

    @Override
    public void setStoreFeatureAction(StoreFeatureAction storeFeatureAction) {
        this.mStoreFeatureAction = storeFeatureAction;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Differs from the brands row's id; setVariable accepts this same id.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setListener(FeatureActionListener listener) {
        // Bit 2 only marks the change. The listener is read when a tap happens, not during
        // binding.
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int pos, View target) {
        // localize variables for thread safety
        // storeFeatureAction
        StoreFeatureAction storeFeatureAction = this.mStoreFeatureAction;
        // listener
        FeatureActionListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // storeFeatureAction != null
        boolean storeFeatureActionJavaLangObjectNull = false;

        // Both checks run on the local copies, so a tap with either value null is dropped without
        // a call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            storeFeatureActionJavaLangObjectNull = (storeFeatureAction) != (null);
            if (storeFeatureActionJavaLangObjectNull) {

                // Passes the deeplink, event name, params and platforms of the action as they
                // stand when the row is tapped.
                listener.onFeatureAction(storeFeatureAction.getDeeplink(), storeFeatureAction.getEventName(), storeFeatureAction.getEventParams(), storeFeatureAction.getEventPlatforms());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id other than 48 or 71, leaving that variable to whoever handles
        // unknown ids.
        if (48 == variableId) {
            setStoreFeatureAction((StoreFeatureAction) variable);
        } else if (71 == variableId) {
            setListener((FeatureActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
