/*
 * Binds a WelviVikItem to three text views of the dialog: commission and price are formatted with
 * one amount string, and the plan display name is shown as is. The constructor finds the views,
 * clears their lookup tags, attaches itself to the root view and calls invalidateAll. After that,
 * setCardItem and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits under the lock and rewrites the texts. Nothing is observed, so the views
 * change only when a variable is set or everything is invalidated.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem;
import com.alveza.mhcpanel.feature_welvivik.R;

public class DialogWelviVikBindingImpl extends DialogWelviVikBinding {

    /**
     * Maps layout view ids to slots 4 to 36 of the bindings array. Slots 0 to 3 (the root and the
     * three bound texts) are not listed and are located through the tags that the constructor
     * clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_aayu_card_top_margin_guideline, 4);
        sViewsWithIds.put(R.id.dialog_aayu_card_start_margin_guideline, 5);
        sViewsWithIds.put(R.id.dialog_aayu_card_v1, 6);
        sViewsWithIds.put(R.id.dialog_aayu_card_v2, 7);
        sViewsWithIds.put(R.id.dialog_aayu_card_plan, 8);
        sViewsWithIds.put(R.id.dialog_aayu_card_price, 9);
        sViewsWithIds.put(R.id.dialog_aayu_card_validity, 10);
        sViewsWithIds.put(R.id.dialog_aayu_card_plan_view, 11);
        sViewsWithIds.put(R.id.dialog_aayu_card_validity_value, 12);
        sViewsWithIds.put(R.id.dialog_aayu_card_margin, 13);
        sViewsWithIds.put(R.id.dialog_aayu_card_title, 14);
        sViewsWithIds.put(R.id.dialog_aayu_card_title_view, 15);
        sViewsWithIds.put(R.id.dialog_aayu_card_scroll_view, 16);
        sViewsWithIds.put(R.id.dialog_aayu_card_scroll_content, 17);
        sViewsWithIds.put(R.id.dialog_aayu_card_download, 18);
        sViewsWithIds.put(R.id.dialog_aayu_card_verify, 19);
        sViewsWithIds.put(R.id.dialog_aayu_card_c1, 20);
        sViewsWithIds.put(R.id.dialog_aayu_card_register_view, 21);
        sViewsWithIds.put(R.id.dialog_aayu_card_register, 22);
        sViewsWithIds.put(R.id.dialog_aayu_card_verify_register, 23);
        sViewsWithIds.put(R.id.dialog_aayu_card_c2, 24);
        sViewsWithIds.put(R.id.dialog_aayu_card_activated_view, 25);
        sViewsWithIds.put(R.id.dialog_aayu_card_activated, 26);
        sViewsWithIds.put(R.id.dialog_aayu_card_verify_activated, 27);
        sViewsWithIds.put(R.id.dialog_aayu_card_c3, 28);
        sViewsWithIds.put(R.id.dialog_aayu_card_consultations_view, 29);
        sViewsWithIds.put(R.id.dialog_aayu_card_consultations, 30);
        sViewsWithIds.put(R.id.dialog_aayu_card_verify_consultations, 31);
        sViewsWithIds.put(R.id.dialog_aayu_card_c4, 32);
        sViewsWithIds.put(R.id.dialog_aayu_card_view, 33);
        sViewsWithIds.put(R.id.dialog_aayu_card_promote_button, 34);
        sViewsWithIds.put(R.id.dialog_aayu_card_end_margin_guideline, 35);
        sViewsWithIds.put(R.id.dialog_aayu_card_bottom_margin_guideline, 36);
    }

    public DialogWelviVikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, one slot for each view the constructor hands to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private DialogWelviVikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: this binding registers no LiveData or
        // observables, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Bound views carry a tag from the layout that is used to locate them; it is reset to null
        // once the lookup is done.
        this.commissionText.setTag(null);
        this.planNameText.setTag(null);
        this.priceText.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the view passed in under the library's dataBinding key, so the
        // binding can be recovered from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind, so the texts are set even if setCardItem is never called; with
        // no item, they get the amount string formatted with 0 and a null plan name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone replaces every earlier bit,
                // including the all-ones start value, and it still falls in the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardItem(com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem CardItem) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // item; a null item is accepted.
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is also the id that setVariable accepts for this item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardItemPriceText = null;
        int cardItemCommission = 0;
        WelviVikItem cardItem = mCardItem;
        int cardItemPrice = 0;
        String cardItemPlanDisplayName = null;
        String cardItemCommissionText = null;

        // Bit 0x1 (new item) or 0x2 (full invalidate) forces all three texts to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, commission and price stay 0 and the plan name stays null.
                if (cardItem != null) {
                    cardItemCommission = cardItem.getCommission();
                    cardItemPlanDisplayName = cardItem.getPlanDisplayName();
                    cardItemPrice = cardItem.getPrice();
                }

                // Example: commission 250 and price 999 each go through String.format with the
                // same aayu_card_transactions_amount string, so both are shown in one amount
                // style.
                cardItemCommissionText = String.format(commissionText.getResources().getString(R.string.aayu_card_transactions_amount), cardItemCommission);
                cardItemPriceText = String.format(priceText.getResources().getString(R.string.aayu_card_transactions_amount), cardItemPrice);
        }
        // Texts are written only when the values above were computed, so a pass with neither bit
        // set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commissionText, cardItemCommissionText);
            TextViewBindingAdapter.setText(this.planNameText, cardItemPlanDisplayName);
            TextViewBindingAdapter.setText(this.priceText, cardItemPriceText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 1) {
            // A value of another type fails this cast with ClassCastException; a null is passed on
            // as a null item.
            setCardItem((com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }
}
