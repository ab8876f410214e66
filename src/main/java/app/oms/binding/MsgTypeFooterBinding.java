/*
 * Abstract base for a footer message binding: it holds a public footerViewState field, passes the
 * local field count up to ViewDataBinding and leaves setState to subclasses.
 */
package app.oms.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeFooterViewState;

public abstract class MsgTypeFooterBinding extends ViewDataBinding {

    public MsgTypeFooterViewState footerViewState;

    public MsgTypeFooterBinding(Object _bindingComponent, View _root,
                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(
            MsgTypeFooterViewState State);
}
