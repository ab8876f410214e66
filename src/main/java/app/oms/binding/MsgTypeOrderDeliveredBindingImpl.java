/*
 * Binds a chat message saying an order was delivered. From a MsgTypeOrderDeliveredViewState it
 * sets the bubble background and margins on leftLayout, and it passes the sent flag and time to
 * the included message-time binding. The view-state setter ORs bit 0x1 and invalidateAll sets 0x4;
 * executeBindings updates views only when one of them is present. The included binding is kept in
 * step: invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it, and each pass
 * ends by running its bindings.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderDeliveredViewState;
import com.alveza.mhcpanel.feature_oms.R;
import oms.chat.FenroLixViewModel;
import app.auth.model.BindingAdapters;

public class MsgTypeOrderDeliveredBindingImpl extends OrderDeliveredMessageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included time layout fills bindings slot 2 inside root slot 0. The array size of 7
        // matches the 7 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"oms_chat_message_time"},
            new int[] {2},
            new int[] { com.alveza.mhcpanel.feature_oms.R.layout.oms_chat_message_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view_msg_type_offer_delivered_label, 3);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_delivered_divider, 4);
        sViewsWithIds.put(R.id.order_delivered_message_title, 5);
        sViewsWithIds.put(R.id.order_delivered_message_sub_text, 6);
    }
    // included message time layout
    public final app.oms.binding.FenroLixMessageTimeBinding mboundView2;

    public MsgTypeOrderDeliveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgTypeOrderDeliveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (app.oms.binding.FenroLixMessageTimeBinding) bindings[2];
        // Makes this binding the container of the time layout's binding.
        setContainedBinding(this.mboundView2);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the parent and the included binding share it.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so a full invalidate reruns the view-state reads.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own pass reruns when executeBindingsOn
        // reaches it.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this one.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(MsgTypeOrderDeliveredViewState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // 0x1 is the view-state bit that mask 0x5 checks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setHandler(FenroLixViewModel handler) {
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
        boolean isMsgSentViewState = false;
        java.lang.String msgTimeViewState = null;
        boolean msgSentViewState = false;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableShapeChatRoundBorderTypeAayuMboundView0AndroidDrawableShapeChatRoundBorderTypePharmacy = null;
        int srcTypeViewState = 0;
        boolean isTypeAayu = false;
        MsgTypeOrderDeliveredViewState viewState = this.viewState;

        // Mask 0x5 is the view-state bit or the full-invalidate bit. With a null view state the
        // defaults hold: not sent, null time and srcType 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // isMsgSent is read twice, into one local for the time layout and one for the
                // margin adapter; both hold the same value.
                if (viewState != null) {
                    // read viewState.isMsgSent
                    isMsgSentViewState = viewState.isMsgSent();
                    // read viewState.msgSent
                    msgSentViewState = viewState.isMsgSent();
                    // read viewState.msgTime
                    msgTimeViewState = viewState.getMsgTime();
                    // read viewState.srcType
                    srcTypeViewState = viewState.getSrcType();
                }


                // read viewState.srcType == 3
                isTypeAayu = (srcTypeViewState) == (3);
            // These extra bits only mark which drawable branch was taken, in this pass's local
            // copy. They are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(isTypeAayu) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewState.srcType == 3 ? @drawable/shape_chat_round_border_type_aayu : @drawable/shape_chat_round_border_type_pharmacy
                mboundView0AndroidDrawableShapeChatRoundBorderTypeAayuMboundView0AndroidDrawableShapeChatRoundBorderTypePharmacy = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftLayout.getContext(), isTypeAayu ? R.drawable.shape_chat_round_border_type_aayu : R.drawable.shape_chat_round_border_type_pharmacy);
        }
        // Example: srcType 3 with isMsgSent true loads the type-3 border drawable for leftLayout
        // and passes true to both the time layout and the margin adapter. Any other srcType,
        // including 0 from a null view state, loads the pharmacy border drawable instead.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setMsgSent(isMsgSentViewState);
            this.mboundView2.setMsgTime(msgTimeViewState);
            BindingAdapters.setAlignedMargins(this.leftLayout, msgSentViewState);
                this.leftLayout.setBackground(mboundView0AndroidDrawableShapeChatRoundBorderTypeAayuMboundView0AndroidDrawableShapeChatRoundBorderTypePharmacy);
        }
        // Runs outside any mask, so the included binding gets its own pass every time, after it
        // has received the new sent flag and time above.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 99 is the view-state id, the same one setViewState notifies; any other id returns false.
        if (99 == variableId) {
            setViewState((MsgTypeOrderDeliveredViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
