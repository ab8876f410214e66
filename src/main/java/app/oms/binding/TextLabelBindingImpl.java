/*
 * Binding for a message time label that sets its text from msgTime and its margins from msgSent.
 * The two setters mark bits 0x1 and 0x2 in dirtyFlags and request a rebind. executeBindings
 * applies only the parts whose bit, or the full-bind bit 0x4, is set.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;

import app.auth.model.BindingAdapters;

public class TextLabelBindingImpl extends FenroLixMessageTimeBinding {

    public long dirtyFlags = -1;

    public TextLabelBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // localFieldCount 0 means no observables are registered, so onFieldChange always returns
        // false. mapBindings is asked for one slot with no ID map, and index 0 is cast to the
        // MaterialTextView read back as timeView.
        super(bindingComponent, root, 0
                , (MaterialTextView) mapBindings(bindingComponent, root, 1
                        , null, null)[0]);
        this.timeView.setTag(null);

        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMsgSent(Boolean Msg) {
        this.mMsgSent = Msg;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMsgTime(String msg) {
        this.mMsgTime = msg;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mMsgSent = this.mMsgSent;
        String mMsgTime = this.mMsgTime;
        boolean MsgSentSent = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox makes a null msgSent false, so an unset value sends false to
            // setAlignedLinearLayoutMargins, the same as Boolean.FALSE.
            MsgSentSent = ViewDataBinding.safeUnbox(mMsgSent);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setAlignedLinearLayoutMargins(this.timeView, MsgSentSent);
        }
        // Mask 0x6 means msgTime changed or a full bind is pending; a null msgTime is passed
        // straight to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, mMsgTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): msgSent
        flag 1 (0x2L): msgTime
        flag 2 (0x4L): invalidate all
    flag mapping end*/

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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks, so the next pass applies both the margins and the
            // text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 65 and 82 are the ids for msgSent and msgTime. Any other id returns false without
        // changing anything.
        if (65 == variableId) {
            setMsgSent((Boolean) variable);
        } else if (82 == variableId) {
            setMsgTime((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
