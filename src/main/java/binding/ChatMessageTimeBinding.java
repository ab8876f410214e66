package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.oms.binding.TextLabelBindingImpl;

/**
 * The binding of oms_chat_message_time under the name the feature_oms mapper creates; the views and
 * bindings are those of TextLabelBindingImpl.
 */
public class ChatMessageTimeBinding extends TextLabelBindingImpl {

    public ChatMessageTimeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
