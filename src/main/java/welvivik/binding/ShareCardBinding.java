/*
 * Binds the share-card layout, which has no variables and no expressions. The binding only locates
 * the card's views and hands them to ShareCardBindingBase. executeBindings clears the dirty flags
 * and sets nothing, so hasPendingBindings is true only between an invalidation and the next pass.
 */
package welvivik.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.feature_welvivik.R;

public class ShareCardBinding extends ShareCardBindingBase {

	/**
	 * Places each of the twelve child views with these ids in the given slot; slot 0 holds the
	 * root.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aayu_card_share_amount_success, 1);
        sViewsWithIds.put(R.id.aayu_card_share_card, 2);
        sViewsWithIds.put(R.id.aayu_card_share_bg_start, 3);
        sViewsWithIds.put(R.id.aayu_card_share_bg_end, 4);
        sViewsWithIds.put(R.id.aayu_card_share_success_tick, 5);
        sViewsWithIds.put(R.id.aayu_card_share_success_text, 6);
        sViewsWithIds.put(R.id.aayu_card_share_user, 7);
        sViewsWithIds.put(R.id.aayu_card_share_data, 8);
        sViewsWithIds.put(R.id.aayu_card_share_view, 9);
        sViewsWithIds.put(R.id.aayu_card_share_info, 10);
        sViewsWithIds.put(R.id.aayu_card_share_dealer_name, 11);
        sViewsWithIds.put(R.id.aayu_card_share_dealer_phone, 12);
    }

	public ShareCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order. For
        // example the fourth view argument, which the base stores as shareBackground, is slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // The root is tagged with this binding so the binding can be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            this.mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }
}
