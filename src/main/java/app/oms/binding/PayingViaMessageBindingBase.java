/*
 * Abstract base for a paying-via message binding that keeps a label and a value layout with the
 * MsgTypePayingViaViewState, and declares setters for that state and for a FenroLixViewModel.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypePayingViaViewState;

import oms.chat.FenroLixViewModel;

public abstract class PayingViaMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView label;

  public MsgTypePayingViaViewState mViewState;

  /**
   * The label argument comes first and the value layout second. Both are stored, the layout as
   * container.
   */
  public PayingViaMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemViewMsgTypePayingViaPayingViaLabel,
      LinearLayout itemViewMsgTypePayingViaPayingViaValueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = itemViewMsgTypePayingViaPayingViaLabel;
    this.container = itemViewMsgTypePayingViaPayingViaValueLayout;
  }

  public abstract void setViewState(MsgTypePayingViaViewState viewState);

  public abstract void setTimeViewModel(FenroLixViewModel timeViewModel);
}
