/*
 * Binds a MsgTypeOutForDeliveryViewState to a chat message bubble and forwards its sent flag and
 * time to an included FenroLixMessageTimeBinding. setViewState stores the state, sets dirty bit
 * 0x2 and requests a rebind. invalidateAll sets bit 0x4 and also invalidates the included binding.
 * executeBindings snapshots and clears the flags; if either bit is set, it reads the state, picks
 * the bubble background by source type and updates the bubble and the included binding. It then
 * runs the included binding's own pending work, and hasPendingBindings and setLifecycleOwner
 * likewise pass through to the included binding.
 */
package app.oms.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOutForDeliveryViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import oms.chat.FenroLixViewModel;

public class OutForDeliveryMessageBinding extends OutForDeliveryMessageBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdToIndex;

  static {
    // Seven slots in all. The root at slot 0 includes the oms_chat_message_time layout, whose
    // binding lands in slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"oms_chat_message_time"}, new int[] {2}, new int[] {R.layout.oms_chat_message_time});
    // Slots 3 to 6 are id-only views. Slot 0, the root, becomes timeLayout and slot 1 becomes
    // bubbleLayout.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.item_view_msg_type_order_accepted_label, 3);
    viewIdToIndex.put(R.id.item_view_msg_type_order_accepted_divider, 4);
    viewIdToIndex.put(R.id.item_view_msg_type_order_accepted_payable_amount_label, 5);
    viewIdToIndex.put(R.id.item_view_msg_type_order_accepted_payable_amount, 6);
  }

  /**
   * Binding of the included time layout. Outside the constructor, every use of it assumes it is
   * non-null.
   */
  public final FenroLixMessageTimeBinding mboundView2;

  public long mDirtyFlags = -1L;

  public OutForDeliveryMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
  }

  private OutForDeliveryMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[0]
        );
    this.mboundView2 = (FenroLixMessageTimeBinding) bindings[2];
    if (this.mboundView2 != null) {
      // the included time binding points back to this binding as its container
      this.setContainedBinding(mboundView2);
    }
    this.bubbleLayout.setTag(null);
    this.timeLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle as this one.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewStateMsgTime = null;
    int viewStateSrcType = 0;
    boolean isPharmacyMessage = false;
    Drawable javaLangObjectNullLayoutConstantPharmacyJavaLangObjectShapeChatRoundBorderTypePharmacyJavaLangObjectShapeChatRoundBorderTypeAayu = null;
    boolean viewStateMsgSent = false;
    boolean jAVALANGOBJECTViewStateMsgSent = false;

    MsgTypeOutForDeliveryViewState viewState = mViewState;

    if ((dirtyFlags & 0x6L) != 0) {

        // With a null state the time is null, both sent flags are false and the source type is 0.
        if (viewState != null) {
          // read viewState.msgSent
          viewStateMsgSent = viewState.isMsgSent();
          // read viewState.msgTime
          viewStateMsgTime = viewState.getMsgTime();
          // read viewState.srcType
          viewStateSrcType = viewState.getSrcType();
          // read viewState.msgSent
          jAVALANGOBJECTViewStateMsgSent = viewState.isMsgSent();
        }

        // For example, srcType 3 selects shape_chat_round_border_type_aayu as the bubble
        // background. Any other value, including the 0 from a null state, selects
        // shape_chat_round_border_type_pharmacy.
        isPharmacyMessage = viewStateSrcType  == (3);
      if((dirtyFlags & 0x6L) != 0) {
        if(isPharmacyMessage) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

        javaLangObjectNullLayoutConstantPharmacyJavaLangObjectShapeChatRoundBorderTypePharmacyJavaLangObjectShapeChatRoundBorderTypeAayu = isPharmacyMessage ? AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.shape_chat_round_border_type_aayu) : AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.shape_chat_round_border_type_pharmacy);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Both sent-flag locals hold the same value read from the state: one goes to the included
        // binding and the other to the bubble margins.
        this.mboundView2.setMsgSent(jAVALANGOBJECTViewStateMsgSent);
        this.mboundView2.setMsgTime(viewStateMsgTime);
        BindingAdapters.setAlignedMargins(this.bubbleLayout, viewStateMsgSent);
        this.bubbleLayout.setBackground(javaLangObjectNullLayoutConstantPharmacyJavaLangObjectShapeChatRoundBorderTypePharmacyJavaLangObjectShapeChatRoundBorderTypeAayu);
    }
    // Runs outside the flag check, so the included binding applies its own pending changes even
    // when this binding had none.
    executeBindingsOn(mboundView2);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding also counts as pending here.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the included binding as well makes a full refresh redraw the time row, not just
    // the bubble.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setTimeViewModel(FenroLixViewModel TimeViewModel) {
  }

  @Override
  public void setViewState(MsgTypeOutForDeliveryViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 106 matches the variable id that setVariable accepts.
    notifyPropertyChanged(106);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (106 == variableId) {
            setViewState((MsgTypeOutForDeliveryViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
