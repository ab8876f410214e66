/*
 * Binds a fixed tutorial layout that has no bound expressions. It holds a toolbar and a scroll
 * view with three step cards, each made of titles, descriptions, images, lines and arrows. The
 * constructor maps 24 views into an array, passes them to the ScrollableToolbarBinding constructor
 * in that class's parameter order, tags the root with this binding and calls invalidateAll.
 * executeBindings only clears dirtyFlags, so a binding pass changes no view. Its sole effect is
 * that hasPendingBindings returns false afterward.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.feature_oms.R;

public class MarkMedicineTutorialBinding extends ScrollableToolbarBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout,
     * which is not listed, and the ids run from the toolbar at 1 to the last image of step three
     * at 23.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_toolbar, 1);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_scroll, 2);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_one_container, 3);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_one_title, 4);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_one_checked, 5);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_one_line, 6);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_one_arrow, 7);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_one_unchecked, 8);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_two_container, 9);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_two_title, 10);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_two_desc, 11);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_two_images, 12);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_container, 13);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_title, 14);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_one_icon, 15);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_one, 16);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_two, 17);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_img_one_card, 18);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_img_one, 19);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_line, 20);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_arrow, 21);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_img_two_card, 22);
        viewIdToIndex.put(R.id.fragment_mark_medicine_tutorial_three_desc_img_two, 23);
    }

    /**
     * Starts with every bit set, so the binding counts as having pending work until invalidateAll() narrows it
     * to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public MarkMedicineTutorialBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 24 is the slot count: the root at 0 plus the 23 mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, viewIdToIndex));
    }
    private MarkMedicineTutorialBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot order, so slot 7 comes
        // first and slot 10 last. Reordering either list without the other would hand a view to
        // the wrong field or throw a ClassCastException.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.view.View) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (com.google.android.material.card.MaterialCardView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (com.google.android.material.card.MaterialCardView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (android.view.View) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]);
        // rootLayout is the view from slot 0. Its tag is cleared, and the binding is then stored
        // on the root view under the dataBinding tag id.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings takes means that after a pass with
        // no later invalidateAll, hasPendingBindings returns false.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the initial -1 also counts before invalidateAll
            // runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial all-ones value shrinks to 0x1. Only its
            // being nonzero matters, since executeBindings tests no bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
