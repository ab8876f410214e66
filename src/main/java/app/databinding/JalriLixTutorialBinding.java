/*
 * Binds a layout that has no bound variables or observed data. The public constructor locates
 * twenty views once, by id or by tag, and hands them to the SehatSathiLayoutBinding base. After
 * that the binding only tracks whether a rebind is pending: invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings, which has no expressions to evaluate, clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiMotionLayout;
import com.alveza.mhcpanel.feature_jalrilix.R;

public class JalriLixTutorialBinding extends SehatSathiLayoutBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
     * listed, so those two views are found through their binding tags. The array size of 20 passed
     * below must stay larger than the highest slot, 19.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.fragment_online_payments_tutorial_toolbar, 2);
        viewIds.put(R.id.fragment_online_payments_tutorial_scroll, 3);
        viewIds.put(R.id.fragment_online_payments_tutorial_content, 4);
        viewIds.put(R.id.fragment_online_payments_tutorial_image, 5);
        viewIds.put(R.id.fragment_online_payments_tutorial_title, 6);
        viewIds.put(R.id.fragment_online_payments_tutorial_subtitle, 7);
        viewIds.put(R.id.fragment_online_payments_tutorial_info_barrier, 8);
        viewIds.put(R.id.fragment_online_payments_tutorial_info_container_background, 9);
        viewIds.put(R.id.fragment_online_payments_tutorial_info_container, 10);
        viewIds.put(R.id.fragment_online_payments_tutorial_benefit_one_icon, 11);
        viewIds.put(R.id.fragment_online_payments_tutorial_benefit_one, 12);
        viewIds.put(R.id.fragment_online_payments_tutorial_benefit_one_desc, 13);
        viewIds.put(R.id.fragment_online_payments_tutorial_benefit_two_icon, 14);
        viewIds.put(R.id.fragment_online_payments_tutorial_benefit_two, 15);
        viewIds.put(R.id.fragment_online_payments_tutorial_benefit_two_desc, 16);
        viewIds.put(R.id.fragment_online_payments_tutorial_info_divider, 17);
        viewIds.put(R.id.fragment_online_payments_tutorial_cta_container, 18);
        viewIds.put(R.id.item_view_no_payouts_cta, 19);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    public JalriLixTutorialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    // Views are mapped once, before the base class receives them.
    private JalriLixTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers in viewIds; for example slot 12, the benefit_one id,
        // becomes the first text view argument. The 0 tells the base there are no observed fields,
        // which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[12], (MaterialTextView) bindings[13],
                (AppCompatImageView) bindings[11], (MaterialTextView) bindings[15], (MaterialTextView) bindings[16],
                (AppCompatImageView) bindings[14], (SehatSathiMotionLayout) bindings[4], (FrameLayout) bindings[18],
                (AppCompatImageView) bindings[5], (Barrier) bindings[8], (ConstraintLayout) bindings[10],
                (View) bindings[9], (MaterialDivider) bindings[17], (FrameLayout) bindings[1],
                (ScrollView) bindings[3], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6],
                (MaterialToolbar) bindings[2], (MaterialButton) bindings[19], (ConstraintLayout) bindings[0]);
        // The two views found by tag have those tags cleared once they are mapped, and the root is
        // tagged with this binding so the binding can be retrieved from the view.
        this.bottomFrame.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout depends on data, so running the bindings only marks them as
            // done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; any nonzero value would do, because
            // executeBindings never tests individual bits.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable of this layout is set through the generic setter.
        return false;
    }
}
