/*
 * Abstract data-binding base for an address chat message, holding the share action listener and
 * the address view state that MsgTypeAddressBindingImpl reads when it binds views and handles a
 * share click. The subclass passes in views of the layout, but only the label, the share button
 * and the two containers are kept as fields.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeAddressViewState;

import messages.ui.MessageAdapter;

public abstract class MsgTypeAddressBinding extends ViewDataBinding {
    public MessageAdapter.ActionListener mListener;
    public MsgTypeAddressViewState mViewState;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final MaterialTextView labelView;

    /**
     * Of the seven views after i, three (the plain View, the second text view and the image view)
     * are accepted but not stored; the int i goes to ViewDataBinding unchanged.
     */
    public MsgTypeAddressBinding(Object obj, View view, int i, MaterialTextView materialTextView, View view2, MaterialTextView materialTextView2, AppCompatImageView appCompatImageView, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.labelView = materialTextView;
        this.shareButton = materialButton;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
    }

    public abstract void setListener(MessageAdapter.ActionListener actionListener);

    public abstract void setViewState(MsgTypeAddressViewState msgTypeAddressViewState);
}
