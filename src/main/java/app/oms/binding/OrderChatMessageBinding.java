/*
 * Abstract data binding shared by chat message layouts, holding a title, a date, and the content
 * and footer layouts. OrderCreatedMessageBinding extends it and fills these fields from its mapped
 * views.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OrderChatMessageBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView dateView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The divider is accepted but not stored. Subclasses must pass the views in this order:
     * titleView and dateView share a type, so swapping them would still compile.
     */
    public OrderChatMessageBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleView, View divider, MaterialTextView dateView, LinearLayout contentLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
