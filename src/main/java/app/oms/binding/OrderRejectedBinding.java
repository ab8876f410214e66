/*
 * Declares the rejected-order message binding, keeping the title text and the content and root
 * layouts as public fields.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OrderRejectedBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Of the six views passed in, only titleText, contentLayout and rootLayout are stored. The
     * arrow, divider and details are not kept.
     */
    public OrderRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull MaterialTextView titleText, @NonNull AppCompatImageView arrow, @NonNull View divider,
                                   @NonNull MaterialTextView details, @NonNull LinearLayout contentLayout, @NonNull LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
