/*
 * Exposes the title bar's back image, its root RelativeLayout and the cancel text as public final
 * fields. Each field is set once from a view that the subclass casts out of its mapped array.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvCancelFollowUp;

    /**
     * The third argument goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public TitleBarBindingBase(Object root, View rootView, int dotfId, AppCompatImageView ivBack, RelativeLayout titleBar, TextView title, TextView tvCancelFollowUp) {
        super(root, rootView, dotfId);
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvCancelFollowUp = tvCancelFollowUp;
    }
}
