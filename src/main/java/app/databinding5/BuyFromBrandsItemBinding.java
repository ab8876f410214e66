/*
 * Binds one StoreFeatureAction to a wide banner row and passes taps on the row to a
 * FeatureActionListener. Each setter stores its value, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values into the views. Bit 8 stands for the one-time setup, bit 1 for the action
 * and bit 2 for the listener. onItemClick reads the listener and action again at tap time, so a
 * new listener needs no view update.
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

public class BuyFromBrandsItemBinding extends FeatureBannerWideBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps four layout ids to binding slots 9 to 12 so mapBindings can find those views by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_view_buy_from_brands_desc_divider, 9);
        viewIds.put(R.id.item_view_buy_from_brands_title_space, 10);
        viewIds.put(R.id.item_view_buy_from_brands_title_start_space, 11);
        viewIds.put(R.id.item_view_buy_from_brands_title_end_space, 12);
    }

    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Pending-work bits: 1 action, 2 listener, 8 setup. The constructor's invalidateAll call
     * replaces the -1 start value with 8, so the first pass runs the setup block and the action
     * block together.
     */
    public long dirtyFlags = -1L;

    public BuyFromBrandsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the slot array, which the private constructor reads at indexes 0 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private BuyFromBrandsItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are cast in the superclass's parameter order, with slot 0 as the
        // ConstraintLayout root. A slot holding a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[9], (ShapeableImageView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[7], (View) bindings[12], (MaterialTextView) bindings[2], (View) bindings[1], (View) bindings[10], (View) bindings[11], (ConstraintLayout) bindings[0]);
        this.divider.setTag(null);
        this.bannerImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag key lets
        // DataBindingUtil.getBinding(root) return it for this row.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Runs last, so dirtyFlags and clickListener are already set when the first bind is
        // requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every derived value starts null, so a null action or a missing nested part binds null
        // instead of leaving an earlier action's value in a view.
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

        // 9L is bits 8 and 1, so this block runs on the first pass or after setStoreFeatureAction.
        // A listener change alone (bit 2) skips it.
        if ((dirtyFlags & 9L) != 0) {

            if (storeFeatureAction != null) {

                // read storeFeatureAction.image
                image = storeFeatureAction.getImage();
                // read storeFeatureAction.firstTitleLetter
                mFeatureActionLetterFirst = storeFeatureAction.getFirstTitleLetter();
                // read storeFeatureAction.tag
                tag = storeFeatureAction.getTag();
                // read storeFeatureAction.title
                title = storeFeatureAction.getTitle();
                // read storeFeatureAction.firstTitleLetterColor
                mFeatureActionLetterFirstColor = storeFeatureAction.getFirstTitleLetterColor();
                // read storeFeatureAction.subtitle
                subtitle = storeFeatureAction.getSubtitle();
            }

            // The chain stops at each null. With an action but no image, mImageUrl and container
            // stay null, so both image loads and the separator color get null while the title is
            // still read.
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
        // The divider shape and row click listener take no variable input, so they are applied
        // only on the first pass or after invalidateAll.
        if ((dirtyFlags & 8L) != 0) {

            BindingAdapters.setBackgroundShape(this.divider, getColorFromResource(this.divider, R.color.indigo_50), divider.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_1dp), getColorFromResource(this.divider, R.color.white), divider.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_12dp), null, null, null, null, getColorFromResource(this.divider, R.color.white));
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 9L) != 0) {

            // The banner's visibility here and the badge's visibility adapter below are both fed
            // the same image URL.
            BindingAdapters.setVisibleIfNotBlank(this.bannerImage, mImageUrl);
            ImageLoadKt.loadImageWithPlaceholders(this.bannerImage, mImageUrl, null, null, false, false, false, false);
            Logger2.setTextItem(this.subtitleView, subtitle);
            // The action's tag text goes to titleView, and its title goes to priceView.
            Logger2.setTextItem(this.titleView, tag);
            Logger2.setTextItem(this.priceView, title);
            // The icon follows the title's end-icon value, which is null when the action has no
            // title.
            BindingAdapters.setVisibleIfNotBlank(this.iconView, mTitleEndIcon);
            ImageLoadKt.loadImageWithPlaceholders(this.iconView, mTitleEndIcon, null, null, false, false, false, false);
            BindingAdapters.setTextColorHex(this.badgeView, mFeatureActionLetterFirstColor);
            BindingAdapters.setGoneIfNotBlank(this.badgeView, mImageUrl);
            TextViewBindingAdapter.setText(this.badgeView, mFeatureActionLetterFirst);
            BindingAdapters.setBackgroundColorHex(this.separatorView, mFeatureActionColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 8 also passes the 9L test, so a pending action change
            // is still bound.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the listener bit 2 that no block in
            // executeBindings tests.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores its argument, sets no flag and asks for no rebind.
     */
    @Override
    public void setViewModel(HomeViewModel itemData) {
    }

    @Override
    public void setStoreFeatureAction(StoreFeatureAction storeFeatureAction) {
        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new action.
        this.mStoreFeatureAction = storeFeatureAction;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setListener(FeatureActionListener listener) {
        // Only bit 2 is set and nothing is bound for it. The new listener takes effect on the next
        // tap.
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so there is no observed field, and every
        // change report is declined.
        return false;
    }

    @Override
    public final void onItemClick(int pos, View target) {
        // localize variables for thread safety
        // storeFeatureAction
        StoreFeatureAction storeFeatureAction = this.mStoreFeatureAction;
        // listener
        FeatureActionListener listener = this.mListener;
        // storeFeatureAction != null
        boolean storeFeatureActionJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A tap with no listener, or with a listener but no action, does nothing. Neither pos nor
        // target is read.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            storeFeatureActionJavaLangObjectNull = (storeFeatureAction) != (null);
            if (storeFeatureActionJavaLangObjectNull) {

                listener.onFeatureAction(storeFeatureAction.getDeeplink(), storeFeatureAction.getEventName(), storeFeatureAction.getEventParams(), storeFeatureAction.getEventPlatforms());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for ids 18 and 71. An object of the wrong type for a matched id throws
        // ClassCastException at the cast.
        if (18 == variableId) {
            setStoreFeatureAction((StoreFeatureAction) variable);
        } else if (71 == variableId) {
            setListener((FeatureActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
