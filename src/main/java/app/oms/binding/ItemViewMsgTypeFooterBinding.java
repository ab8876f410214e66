package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_view_msg_type_footer under the name the feature_oms mapper creates; the views
 * and bindings are those of MsgTypeFooterBindingItem.
 */
public class ItemViewMsgTypeFooterBinding extends MsgTypeFooterBindingItem {

    public ItemViewMsgTypeFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
