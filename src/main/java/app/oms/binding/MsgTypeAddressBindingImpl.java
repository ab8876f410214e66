/*
 * Binds an address chat message: each pass reads the view state into the label text, the share
 * button's colors and enabled state, the bubble background and the included time row, and a share
 * button click is routed back to the listener. Setters record a dirty bit and request a rebind;
 * executeBindings() takes and clears the bits under the lock and reapplies only what they cover.
 * Bit 4 comes from invalidateAll(), bit 2 from setViewState() and bit 1 from setListener(). The
 * view block runs on bit 2 or 4, while the click listener is attached only on bit 4.
 */
package app.oms.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeAddressViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import app.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import messages.ui.MessageAdapter;

public class MsgTypeAddressBindingImpl extends MsgTypeAddressBinding implements ItemClickListener.ItemCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Built from this binding and id 1, and set as the share button's click listener during a full
     * pass.
     */
    public final View.OnClickListener mCallback5;
    /**
     * Binding of the included time row; it gets the sent flag and time on each pass, shares this
     * binding's lifecycle owner and is invalidated and checked for pending work along with it.
     */
    public final FenroLixMessageTimeBinding mboundView2;

    static {
        // Declares one included layout, the message time row, placed at binding slot 4 inside the
        // root view at slot 0.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"oms_chat_message_time"}, new int[]{4}, new int[]{R.layout.oms_chat_message_time});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids map the label icon, the label and the divider to slots 5, 6 and 7 of the
        // eight-slot bindings array.
        sparseIntArray.put(R.id.item_view_msg_type_address_label_icon, 5);
        sparseIntArray.put(R.id.item_view_msg_type_address_label, 6);
        sparseIntArray.put(R.id.item_view_msg_type_address_divider, 7);
    }

    public MsgTypeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings() splits the inflated view into the eight-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MsgTypeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This binding observes no LiveData, which is why onFieldChange() always returns false.
        super(bindingComponent, view, 0, (MaterialTextView) bindings[2], (View) bindings[7], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[5], (MaterialButton) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll() at the end narrows it to bit 4.
        this.mDirtyFlags = -1L;
        // Tags used to locate views during mapping are cleared once the views are captured.
        this.labelView.setTag(null);
        this.shareButton.setTag(null);
        FenroLixMessageTimeBinding fenroLixMessageTimeBinding = (FenroLixMessageTimeBinding) bindings[4];
        this.mboundView2 = fenroLixMessageTimeBinding;
        // The contained binding is registered only when the include was found, so its lifecycle
        // and rebinds are managed together with this one.
        if (fenroLixMessageTimeBinding != null) {
            setContainedBinding(fenroLixMessageTimeBinding);
        }
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback5 = new ItemClickListener(this, 1);
        // Queues the first full pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included time row observes with the same owner.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.listener.ItemClickListener.ItemCallback
    public final void onItemClick(int sourceId, View view) {
        MsgTypeAddressViewState msgTypeAddressViewState;
        MessageAdapter.ActionListener actionListener = this.mListener;
        int noListener = 1;
        MsgTypeAddressViewState msgTypeAddressViewState2 = this.mViewState;
        if (actionListener != null) {
            noListener = 0;
        }
        // The view state is used only when a listener is present; with no listener or no view
        // state the click is dropped. For example, a click before setListener() does nothing even
        // if the view state is set.
        if (noListener == 0) {
            msgTypeAddressViewState = msgTypeAddressViewState2;
        } else {
            msgTypeAddressViewState = null;
        }
        if (msgTypeAddressViewState != null) {
            // Coordinates and address are read at click time, so the latest view state set is the
            // one shared, even if no rebind has run since.
            actionListener.onShareAddress(msgTypeAddressViewState.getCoordinates(), msgTypeAddressViewState.getAddress());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean containerMsgSent;
        boolean canShareAddress;
        int textColor;
        int strokeColor;
        boolean timeMsgSent;
        String address;
        String msgTime;
        int srcType;
        // Taking and clearing the flags under the lock means a setter that runs during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MsgTypeAddressViewState msgTypeAddressViewState = this.mViewState;
        boolean aayuSource = false;
        Drawable drawable = null;
        // Without bit 2 or 4, for example after only setListener(), every derived value keeps its
        // default and the view block below is skipped.
        if ((dirtyFlags & 6) == 0) {
            containerMsgSent = false;
            canShareAddress = false;
            address = null;
            msgTime = null;
            timeMsgSent = false;
            textColor = 0;
            strokeColor = 0;
        } else {
            // A null view state binds as an empty, unshareable message with source type 0.
            if (msgTypeAddressViewState != null) {
                canShareAddress = msgTypeAddressViewState.canShareAddress();
                address = msgTypeAddressViewState.getAddress();
                timeMsgSent = msgTypeAddressViewState.isMsgSent();
                containerMsgSent = msgTypeAddressViewState.isMsgSent();
                msgTime = msgTypeAddressViewState.getMsgTime();
                srcType = msgTypeAddressViewState.getSrcType();
            } else {
                containerMsgSent = false;
                canShareAddress = false;
                address = null;
                msgTime = null;
                timeMsgSent = false;
                srcType = 0;
            }
            if ((dirtyFlags & 6) != 0) {
                long colorFlag;
                if (canShareAddress) {
                    dirtyFlags |= 16;
                    colorFlag = 64;
                } else {
                    dirtyFlags |= 8;
                    colorFlag = 32;
                }
                dirtyFlags |= colorFlag;
            }
            // Example: canShareAddress true gives color_primary text and stroke; false gives
            // black_alpha_12 text with a gallery stroke, and the button is disabled below.
            if (canShareAddress) {
                textColor = ViewDataBinding.getColorFromResource(this.shareButton, R.color.color_primary);
            } else {
                textColor = ViewDataBinding.getColorFromResource(this.shareButton, R.color.black_alpha_12);
            }
            strokeColor = canShareAddress ? ViewDataBinding.getColorFromResource(this.shareButton, R.color.color_primary) : ViewDataBinding.getColorFromResource(this.shareButton, R.color.gallery);
            // Source type 3 selects the aayu border for the bubble; every other value, including 0
            // from a null state, selects the pharmacy border.
            if (srcType == 3) {
                aayuSource = true;
            }
            if ((dirtyFlags & 6) != 0) {
                if (aayuSource) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (aayuSource) {
                drawable = AppCompatResources.getDrawable(this.leftContainer.getContext(), R.drawable.shape_chat_round_border_type_aayu);
            } else {
                drawable = AppCompatResources.getDrawable(this.leftContainer.getContext(), R.drawable.shape_chat_round_border_type_pharmacy);
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, address);
            this.shareButton.setTextColor(textColor);
            this.shareButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            BindingAdapters.setButtonEnabled(this.shareButton, canShareAddress, null);
            // The included time row gets the same sent flag and time; its own pass runs in
            // executeBindingsOn() below.
            this.mboundView2.setMsgSent(timeMsgSent);
            this.mboundView2.setMsgTime(msgTime);
            // Container margins are set from the same sent flag that the time row receives.
            BindingAdapters.setAlignedMargins(this.leftContainer, containerMsgSent);
            this.leftContainer.setBackground(drawable);
        }
        // Bit 4 is set only by invalidateAll(), so the click listener is attached once per full
        // pass; the click handler reads mListener when clicked, which is why a new listener needs
        // no rebind.
        if ((dirtyFlags & 4) != 0) {
            this.shareButton.setOnClickListener(this.mCallback5);
        }
        // The included row's pass is run on every call, whatever this binding's dirty bits are.
        executeBindingsOn(this.mboundView2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, this binding can still report pending work from the
        // included time row.
        return this.mboundView2.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 belongs to both the view mask 6 and the listener mask 4, so this one bit
            // forces the whole pass; it replaces, rather than adds to, any pending bits.
            this.mDirtyFlags = 4L;
        }
        // The included row is invalidated too, so its next pass redoes all of its views.
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.oms.binding.MsgTypeAddressBinding
    public void setListener(MessageAdapter.ActionListener actionListener) {
        this.mListener = actionListener;
        synchronized (this) {
            // Bit 1 is in no mask in executeBindings(), because the listener is read only when the share button
            // is clicked.
            this.mDirtyFlags |= 1;
        }
        // 10 is the variable id that setVariable() maps to setListener().
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override // app.oms.binding.MsgTypeAddressBinding
    public void setViewState(MsgTypeAddressViewState msgTypeAddressViewState) {
        this.mViewState = msgTypeAddressViewState;
        synchronized (this) {
            // Bit 2 drives the view block but not the listener attach.
            this.mDirtyFlags |= 2;
        }
        // 11 is the variable id that setVariable() maps to setViewState().
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 10 or 11 returns false and leaves both variables unchanged.
        if (10 == variableId) {
            setListener((MessageAdapter.ActionListener) variable);
        } else if (11 == variableId) {
            setViewState((MsgTypeAddressViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
