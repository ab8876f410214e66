/*
 * Base binding type for a layout holding a ViewPager2 inside a ConstraintLayout; subclasses pass
 * the inflated views and observed-field count, which the constructor stores as non-null final
 * fields.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerLayoutBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ViewPager2 viewPager,
        ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.container = container;
    }
}
