/*
 * Abstract data-binding base for a text chat message: it exposes the text view and its container
 * and holds the text view state, while setting that state is left to MsgTypeTextBindingImpl.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeTextViewState;

public abstract class MsgTypeTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialTextView textView;
    public MsgTypeTextViewState mViewState;

    public MsgTypeTextBinding(Object obj, View view, int i, MaterialTextView materialTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.textView = materialTextView;
        this.container = linearLayout;
    }

    public abstract void setViewState(MsgTypeTextViewState msgTypeTextViewState);
}
