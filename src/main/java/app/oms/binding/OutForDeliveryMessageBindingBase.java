/*
 * Abstract base for the out-for-delivery message binding. It keeps the bubble and time layouts and
 * the current MsgTypeOutForDeliveryViewState, and declares setters for that state and for a
 * FenroLixViewModel.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOutForDeliveryViewState;

import oms.chat.FenroLixViewModel;

public abstract class OutForDeliveryMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final LinearLayout timeLayout;

  public MsgTypeOutForDeliveryViewState mViewState;

  /**
   * Of the six views, only the last two are stored, the bubble and the time layout. The divider
   * and the three text views cannot be reached from this class.
   */
  public OutForDeliveryMessageBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View itemViewMsgTypeOrderAcceptedDivider,
      MaterialTextView itemViewMsgTypeOrderAcceptedLabel,
      MaterialTextView itemViewMsgTypeOrderAcceptedPayableAmount,
      MaterialTextView itemViewMsgTypeOrderAcceptedPayableAmountLabel,
      LinearLayout itemViewOutForDeliveryBubble, LinearLayout itemViewOutForDeliveryTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = itemViewOutForDeliveryBubble;
    this.timeLayout = itemViewOutForDeliveryTimeLayout;
  }

  public abstract void setViewState(MsgTypeOutForDeliveryViewState viewState);

  public abstract void setTimeViewModel(FenroLixViewModel timeViewModel);
}
