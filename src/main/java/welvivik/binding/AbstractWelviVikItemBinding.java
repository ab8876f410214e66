/*
 * Declares the views and the one bound variable of an item card layout for Android data binding.
 * WelviVikItemBinding fills the constructor from its mapped bindings array and implements setItem.
 * Its setItem stores the item in mItem and schedules executeBindings, which writes the plan name,
 * price and commission into mPlanNameView, mPriceView and mCommissionView.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem;

public abstract class AbstractWelviVikItemBinding extends ViewDataBinding {

    // variables
    public WelviVikItem mItem;

    // views
    @NonNull
    public final MaterialCardView mCardView;
    @NonNull
    public final MaterialTextView mCommissionView;
    @NonNull
    public final MaterialTextView mPlanNameView;
    @NonNull
    public final MaterialTextView mPriceView;
    @NonNull
    public final View mFirstView;
    @NonNull
    public final View mSecondView;
    @NonNull
    public final MaterialTextView mValidityView;

    /**
     * Parameters are positional: WelviVikItemBinding casts one slot of its bindings array for
     * each. A reordered or added parameter here must be matched there, or a view lands in the
     * wrong field or the cast fails.
     */
    public AbstractWelviVikItemBinding(Object bindingComponent, View root, int localFieldCount
                                          , @NonNull Guideline mBottomItemViewAayuBottomMarginGuideline,
                                          @NonNull Guideline mEndItemViewAayuEndMarginGuideline,
                                          @NonNull MaterialTextView mItemViewAayuMargin,
                                          @NonNull MaterialTextView mCommissionView,
                                          @NonNull MaterialTextView mItemViewAayuPlan,
                                          @NonNull MaterialTextView mPlanNameView,
                                          @NonNull View mItemViewAayuPlanView,
                                          @NonNull MaterialTextView mItemViewAayuPrice,
                                          @NonNull MaterialTextView mPriceView,
                                          @NonNull Guideline mStartItemViewAayuStartMarginGuideline,
                                          @NonNull Guideline mTopItemViewAayuTopMarginGuideline,
                                          @NonNull View mFirstView,
                                          @NonNull View mSecondView,
                                          @NonNull MaterialTextView mItemViewAayuValidity,
                                          @NonNull MaterialTextView mValidityView,
                                          @NonNull MaterialCardView mCardView,
                                          @NonNull ConstraintLayout mRootItemViewAayuLayout) {
        // localFieldCount sizes the base class's table of observed fields; WelviVikItemBinding
        // passes 0 because it observes none.
        super(bindingComponent, root, localFieldCount);
        this.mCommissionView = mCommissionView;
        this.mPlanNameView = mPlanNameView;
        this.mPriceView = mPriceView;
        this.mFirstView = mFirstView;
        this.mSecondView = mSecondView;
        this.mValidityView = mValidityView;
        this.mCardView = mCardView;
    }

    /**
     * WelviVikItemBinding's version does not touch views directly. It marks bit 0x1 dirty,
     * notifies property id 2 and requests a rebind.
     */
    public abstract void setItem(WelviVikItem item);

}
