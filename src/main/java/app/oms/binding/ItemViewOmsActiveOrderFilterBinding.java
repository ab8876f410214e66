/*
 * Binds one OrderFilterViewState to a filter card. The count becomes the title, the display string
 * resource becomes the subtitle, bgColor fills the divider, and the selected flag sets the card's
 * background, stroke and elevation. Each of the three setters stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then reads and clears the bits under the instance
 * lock and updates only the views those bits concern. A click on the card returns through
 * onItemClick, which hands the current filter item and position to the listener.
 */
package app.oms.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activeorders.OrderFilterViewState;
import app.listener.ItemClickListener;
import app.config2.ColorUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;
import oms.orderfilter.OmsActiveOrderFilterAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemViewOmsActiveOrderFilterBinding extends ActiveOrderFilterBinding implements ItemClickListener.ItemCallback  {

    /**
     * Only the card's content layout is reached by its id, in slot 4; the other views are found by
     * their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_view_oms_active_order_filter_card_content, 4);
    }

    // bit 0: position, bit 1: filterItem, bit 2: listener, bit 3: full rebind requested
    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    public ItemViewOmsActiveOrderFilterBinding(DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Five slots: card 0, divider 1, title 2, subtitle 3 and content layout 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Maps the views once and hands them to the base class.
    private ItemViewOmsActiveOrderFilterBinding(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[4], (MaterialTextView) bindings[2],
                (View) bindings[1], (MaterialTextView) bindings[3]);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The click listener is built once, with this binding as its ItemCallback and source id 1,
        // and is attached to the card on a full rebind.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone makes executeBindings both attach the click listener and refresh all the
            // filter views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public void setListener(OmsActiveOrderFilterAdapter.OnFilterItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 maps to no view update; onItemClick reads the listener field only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        // 23, 24 and 53 are the ids of the listener, position and filterItem, which setVariable
        // maps back to these setters.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0 also changes no view, because nothing shows the position; the new value is
            // read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setFilterItem(OrderFilterViewState filterItem) {
        this.filterItem = filterItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float stateSelectedCardElevationDrawable = 0.0F;
        java.lang.String stateCountValueOf = null;
        java.lang.String stateDisplayStringRootGetContextGetString;
        int stateSelectedCardBackgroundColorDrawable = 0;
        int stateSelectedCardBackgroundStrokeColorDrawable = 0;
        int stateBgColorRootGetContextResolveColor;


        OrderFilterViewState filterItem = this.filterItem;
        int stateCount = 0;
        boolean stateSelected = false;
        stateDisplayStringRootGetContextGetString = null;
        stateBgColorRootGetContextResolveColor = 0;
        int stateDisplayString = 0;
        int stateBgColor = 0;
        // 0xa means bit 1 or bit 3, that is a new filter item or a full rebind. With a null item,
        // count 0 and selected false are used and the subtitle text stays null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (filterItem != null) {
                // read filterItem.count
                stateCount = filterItem.count;
                // read filterItem.selected
                stateSelected = filterItem.selected;
                // read filterItem.displayString
                stateDisplayString = filterItem.displayString;
                // read filterItem.bgColor
                stateBgColor = filterItem.bgColor;

                // displayString and bgColor are resource ids, resolved here through the root
                // view's context.
                final Context context = getRoot().getContext();
                stateDisplayStringRootGetContextGetString = context.getString(stateDisplayString);
                stateBgColorRootGetContextResolveColor = ColorUtils.getColor(context, stateBgColor);
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(stateSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if(stateSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            final android.content.res.Resources myResources = cardView.getResources();
            // Example: a selected item gets the 8dp dimension for elevation and white for both
            // stroke and background. An unselected item gets the 0dp dimension, the filterStroke
            // color and grey_100.
            final int dimenSelectedDrawable =
                    stateSelected ? R.dimen.custom_binding_adapter_dimen_8dp : R.dimen.custom_binding_adapter_dimen_0dp;
            stateSelectedCardElevationDrawable = myResources.getDimension(dimenSelectedDrawable);
            stateSelectedCardBackgroundStrokeColorDrawable = ViewDataBinding.getColorFromResource(cardView, stateSelected ? R.color.white : R.color.filterStroke);
            stateSelectedCardBackgroundColorDrawable = ViewDataBinding.getColorFromResource(cardView, stateSelected ? R.color.white : R.color.grey_100);

            // read String.valueOf(filterItem.count)
            stateCountValueOf = java.lang.String.valueOf(stateCount);
        }
        // The listener is attached only on a full rebind, because clickListener never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    this.cardView.setCardBackgroundColor(stateSelectedCardBackgroundColorDrawable);
                    this.cardView.setStrokeColor(stateSelectedCardBackgroundStrokeColorDrawable);
            this.cardView.setCardElevation(stateSelected ? stateSelectedCardElevationDrawable : 0.0F);
            TextViewBindingAdapter.setText(this.titleView, stateCountValueOf);
            // Each refresh gives the divider a new ColorDrawable filled with the resolved color.
            final Drawable drawable = new ColorDrawable(stateBgColorRootGetContextResolveColor);
            this.dividerView.setBackground(drawable);
            TextViewBindingAdapter.setText(this.subtitleView, stateDisplayStringRootGetContextGetString);
        }
    }

    @Override
    public final void onItemClick(final int mSourceId, final View callbackArg) {
        OrderFilterViewState filterItem = this.filterItem;
        OmsActiveOrderFilterAdapter.OnFilterItemClickListener listener1 = this.listener;
        int position1 = this.position;

        // A click with no listener set does nothing; a null filterItem is still passed through as
        // it is.
        final boolean filterItemJavaLangObjectNull = (listener1) != (null);
        if (filterItemJavaLangObjectNull) {
            listener1.onItemClick(filterItem, position1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (23 == variableId) {
            setListener((OmsActiveOrderFilterAdapter.OnFilterItemClickListener) variable);
        } else if (24 == variableId) {
            // The position arrives boxed, so a null value for id 24 throws when it is unboxed.
            setPosition((Integer) variable);
        } else if (53 == variableId) {
            setFilterItem((OrderFilterViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
