/*
 * Binds a plain text chat message: each pass copies the view state's text, sent flag and time into
 * the text view and the included time row, and picks the bubble background from the source type.
 * setViewState() sets bit 1 and invalidateAll() sets bit 2; executeBindings() takes and clears
 * both under the lock and updates the views when either is set. The included time row's pass runs
 * at the end of every call.
 */
package app.oms.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeTextViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MsgTypeTextBindingImpl extends MsgTypeTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final FenroLixMessageTimeBinding mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        // The time row is included at slot 2 inside the root at slot 0 of the three-slot bindings
        // array.
        includes.setIncludes(0, new String[]{"oms_chat_message_time"}, new int[]{2}, new int[]{R.layout.oms_chat_message_time});
    }

    public MsgTypeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private MsgTypeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This binding observes no LiveData, so onFieldChange() always returns false.
        super(bindingComponent, view, 0, (MaterialTextView) bindings[1], (LinearLayout) bindings[0]);
        // -1 marks everything dirty until invalidateAll() narrows it to bit 2.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        FenroLixMessageTimeBinding fenroLixMessageTimeBinding = (FenroLixMessageTimeBinding) bindings[2];
        this.mboundView2 = fenroLixMessageTimeBinding;
        // Registered only when the include was found, so the child follows this binding's
        // lifecycle and rebinds.
        if (fenroLixMessageTimeBinding != null) {
            setContainedBinding(fenroLixMessageTimeBinding);
        }
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included time row shares the same lifecycle owner.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String msgTime;
        boolean msgSent;
        // Flags are taken and cleared together under the lock, so a setViewState() call during the
        // pass schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MsgTypeTextViewState msgTypeTextViewState = this.mViewState;
        String text = null;
        Drawable drawable = null;
        boolean textMsgSent = false;
        // Either bit, 1 from setViewState() or 2 from invalidateAll(), reapplies every view; there
        // is no partial update.
        if ((dirtyFlags & 3) != 0) {
            int srcType;
            boolean isMsgSent;
            // With a null view state, the text and time bind as null, the message counts as not
            // sent and source type 0 picks the pharmacy background.
            if (msgTypeTextViewState != null) {
                srcType = msgTypeTextViewState.getSrcType();
                text = msgTypeTextViewState.getText();
                msgTime = msgTypeTextViewState.getMsgTime();
                isMsgSent = msgTypeTextViewState.isMsgSent();
                // The sent flag is read twice: one copy sets the text view's margins and the other
                // goes to the time row.
                msgSent = msgTypeTextViewState.isMsgSent();
            } else {
                msgTime = null;
                msgSent = false;
                srcType = 0;
                isMsgSent = false;
            }
            boolean aayuSource;
            // Example: source type 3 picks shape_chat_round_border_type_aayu; 0, 1 or any other
            // value picks the pharmacy border.
            if (srcType == 3) {
                aayuSource = true;
            } else {
                aayuSource = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (aayuSource) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            int backgroundRes;
            if (aayuSource) {
                backgroundRes = R.drawable.shape_chat_round_border_type_aayu;
            } else {
                backgroundRes = R.drawable.shape_chat_round_border_type_pharmacy;
            }
            // The drawable is loaded with the text view's context, so theme attributes resolve
            // against it.
            drawable = AppCompatResources.getDrawable(this.textView.getContext(), backgroundRes);
            textMsgSent = isMsgSent;
        } else {
            text = null;
            msgTime = null;
            msgSent = false;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setAlignedMargins(this.textView, textMsgSent);
            this.textView.setBackground(drawable);
            TextViewBindingAdapter.setText(this.textView, text);
            this.mboundView2.setMsgSent(msgSent);
            this.mboundView2.setMsgTime(msgTime);
        }
        // Runs the included row's pending bindings on every call, so the sent flag and time set
        // during this pass take effect now.
        executeBindingsOn(this.mboundView2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView2.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in mask 3, so this one bit forces a full pass, replacing any bits set
            // before.
            this.mDirtyFlags = 2L;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.oms.binding.MsgTypeTextBinding
    public void setViewState(MsgTypeTextViewState msgTypeTextViewState) {
        this.mViewState = msgTypeTextViewState;
        synchronized (this) {
            // Bit 1 alone makes executeBindings() reapply the text, the background and the time.
            this.mDirtyFlags |= 1;
        }
        // 143 is the id that setVariable() maps to setViewState().
        notifyPropertyChanged(143);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (143 == variableId) {
            setViewState((MsgTypeTextViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
