/*
 * Abstract data binding for a card holding one text label. The text field records the string, and
 * a subclass such as ProductNameBinding implements setText to push it into label.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderStatusBinding extends ViewDataBinding {

    public String text;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialCardView card;

    /**
     * The container parameter is stored as card.
     */
    public OrderStatusBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView label, MaterialCardView container) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.card = container;
    }

    public abstract void setText(String text);

}
