/*
 * Binds a WelviVikItem to an item card. setItem stores the item and flags a rebind, and
 * executeBindings turns the item's plan display name, price and commission into the texts of three
 * views. The item is a plain field, not an observable, so later changes inside the same item
 * object are not shown until setItem or invalidateAll is called again.
 */
package welvivik.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem;
import com.alveza.mhcpanel.feature_welvivik.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WelviVikItemBinding extends AbstractWelviVikItemBinding {

    /**
     * Slots 4 to 16 hold views found by id. Slots 0 to 3 are the card and the three text views
     * bound by expressions, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.root_item_view_aayu_layout, 4);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_v1, 5);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_v2, 6);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_top_margin_guideline, 7);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_start_margin_guideline, 8);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_end_margin_guideline, 9);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_bottom_margin_guideline, 10);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_plan, 11);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_price, 12);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_validity, 13);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_plan_view, 14);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_validity_value, 15);
        VIEWS_WITH_IDS.put(R.id.item_view_aayu_margin, 16);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public WelviVikItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count for mapBindings, covering the tagged slots 0 to 3 and the
        // thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
    }

    private WelviVikItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. localFieldCount is 0
        // because no LiveData or observable field is watched.
        super(bindingComponent, root, 0
              , (Guideline) bindings[10]
              , (Guideline) bindings[9]
              , (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[1], (View) bindings[14],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[2],
                (Guideline) bindings[8]
              , (Guideline) bindings[7], (View) bindings[5],
                (View) bindings[6], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[15], (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[4]);
        this.mCommissionView.setTag(null);
        this.mPlanNameView.setTag(null);
        this.mPriceView.setTag(null);
        this.mCardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation and 0x1 a new item; the 0x3 mask in executeBindings
            // reacts to either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every notification returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(WelviVikItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so a setItem during binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelviVikItem item = mItem;
        // commissionText first receives the plan display name and is swapped into itemPlan after
        // formatting. The plan text therefore ends in mPlanNameView and the formatted commission
        // in mCommissionView.
        String commissionText = null;
        String priceText;
        // item.plan
        String itemPlan;
        if ((dirtyFlags & 0x3L) != 0) {
            // item.price
            int itemPrice;
            // item.commission
            int itemCommission;
            if (item != null) {
                commissionText = item.getPlanDisplayName();
                itemPrice = item.getPrice();
                itemCommission = item.getCommission();
            } else {
                // A null item formats price and commission as 0 and leaves the plan text null.
                itemPrice = 0;
                itemCommission = 0;
            }
            Resources priceViewResources = this.mPriceView.getResources();
            // Price and commission share one amount format string, filled with the int boxed as an
            // Integer; each view's own Resources supplies the string.
            priceText = String.format(priceViewResources.getString(R.string.aayu_card_transactions_amount), Integer.valueOf(itemPrice));
            String itemCommissionText = String.format(this.mCommissionView.getResources().getString(R.string.aayu_card_transactions_amount),
                    Integer.valueOf(itemCommission));
            itemPlan = commissionText;
            commissionText = itemCommissionText;
        } else {
            itemPlan = null;
            priceText = null;
        }
        // Views are written only when a new item or a full invalidation was flagged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mCommissionView, commissionText);
            TextViewBindingAdapter.setText(this.mPlanNameView, itemPlan);
            TextViewBindingAdapter.setText(this.mPriceView, priceText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 2) {
            setItem((WelviVikItem) variable);
            return true;
        }
        return false;
    }
}
