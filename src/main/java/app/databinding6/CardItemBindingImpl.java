/*
 * Binds a preview image card: the item's url and selected flag drive the image and the card, and a
 * click on the root layout hands the item to the listener. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. The listener is never bound to
 * a view and is read only when a click arrives, so changing it needs no view update.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.library.R;

import app.ui.listeners3.PositionClickListener;

public class CardItemBindingImpl extends CardItemBinding implements PositionClickListener.PositionClickCallback {

    // listeners
    public final android.view.View.OnClickListener mOldCallback2;

    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mOldCallback2 = new app.ui.listeners3.PositionClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x4.
        // The first executeBindings therefore updates the image, the card and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setItem(zoomview.ZoomPreviewAdapter.ZoomPreviewImage Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public void setListener(zoomview.ZoomPreviewAdapter.PreviewSelectListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under one lock means a setter that runs while
            // views are updating sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        zoomview.ZoomPreviewAdapter.ZoomPreviewImage item = this.item;
        java.lang.String previewImageUrl2 = null;
        boolean previewImageSelected = false;

        // 0x5 is item (0x1) or a full rebind (0x4). With a null item the url stays null and
        // selected stays false, so the card is passed false.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read previewImageUrl2
                previewImageUrl2 = item.url;
                // read previewImageSelected
                previewImageSelected = item.isSelected;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.ui3.ImageLoadKt.loadImageWithPlaceholders(this.imageView, previewImageUrl2, null, null, false, false, false, false);
            app.auth.model.BindingAdapters.setVisibleOrGone(this.cardView, previewImageSelected);
        }
        // Only a full rebind reattaches the click listener. No branch tests 0x2, so a new listener
        // takes effect at click time, not here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mOldCallback2);
        }
    }

    @Override
    public final void onPositionClicked(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        zoomview.ZoomPreviewAdapter.ZoomPreviewImage item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        zoomview.ZoomPreviewAdapter.PreviewSelectListener listener = this.listener;


        // Both fields are read once into locals. A null listener drops the click, while a null
        // item is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onImageSelected(item);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (117 == variableId) {
            setItem((zoomview.ZoomPreviewAdapter.ZoomPreviewImage) variable);
        } else if (71 == variableId) {
            setListener((zoomview.ZoomPreviewAdapter.PreviewSelectListener) variable);
        } else {
            // Unknown ids return false. A known id with a value of the wrong type throws
            // ClassCastException from the cast.
            return false;
        }
        return true;
    }
}
