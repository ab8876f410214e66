/*
 * Binds a card layout so that tapping the card calls onAddNewClick on the listener given through
 * setItem. The constructor makes one ClickDispatcher with source id 1, and the first full rebind
 * attaches it to the card. onClick reads the current item on each tap, so changing the item later
 * needs no new listener.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;
import profile.pictures.PicturesAdapter;

public class CardItemBinding extends CardItemBaseBinding implements ClickDispatcher.ClickListener {

    /**
     * Built once in the constructor; attached to the card only when the 0x4 flag is set.
     */
    public final android.view.View.OnClickListener mCallback5;

    public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the card at 1; no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
        this.card.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the listener exists by the time the first rebind reads
        // it.
        mCallback5 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that attaches the click listener. It is set only here, so the
                // listener is attached on a full rebind and not on setItem.
                mDirtyFlags = 0x4L;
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
    public void setItem(@Nullable PicturesAdapter.PictureActionListener Item) {
        this.item = Item;
        synchronized(this) {
            // Marks the item as changed. executeBindings tests only 0x4, because onClick reads the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        // 71 is the id that setVariable accepts for the item.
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
        // After setItem on a fresh binding the flags are 0x5 and this check passes; with only 0x1
        // set it does not.
        if ((dirtyFlags & 0x4L) != 0) {

            this.card.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PicturesAdapter.PictureActionListener item = this.item;
        // A null item turns the tap into a no-op.
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onAddNewClick();
        }
    }
    /**
     * Set to all bits, then narrowed to 0x4 by the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (71 == variableId) {
            setItem((PicturesAdapter.PictureActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
