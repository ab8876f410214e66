/*
 * Binds a dashboard card to a DashboardConfig.IncreaseIncomeOptions value and a
 * DashboardAdapter.DetailedActionListener. Each setter stores its value, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then copies and clears those bits under the lock and
 * writes only the views the bits cover. The options decide the group's visibility and the two
 * texts, while the listener is read only when a click arrives, through two IndexedClickListener
 * instances that route into onItemClick by index. The constructor ends with invalidateAll so that
 * the first pass attaches both click listeners.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;
import com.alveza.mhcpanel.feature_home.R;

import app.auth.model.BindingAdapters;
import app.listeners4.IndexedClickListener;
import app.tasks.Logger2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.animation.DashboardAdapter;

public class IncreaseIncomeOptionsBindingImpl extends IncreaseIncomeOptionsBaseBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps layout view ids to slots in the array built by mapBindings: slots 5 to 7 are found by
     * these ids, while slots 0 to 4 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_view_dashboard_increase_income_options_content, 5);
        viewIds.put(R.id.item_view_dashboard_increase_income_options_list, 6);
        viewIds.put(R.id.item_view_dashboard_increase_income_options_anim, 7);
    }

    /**
     * Index 2 sends actionButton taps to onDetailedActionViewed and index 1 sends titleText taps
     * to onDetailedActionClick; each index is the sourceId that onItemClick switches on.
     */
    public final View.OnClickListener animationClickListener;
    public final View.OnClickListener linkClickListener;

    // dirty flags: 0x1 increaseIncomeOptions, 0x2 clickListener, 0x4 initial bindings
    public long dirtyFlags = -1L;

    /**
     * mapBindings scans root into an 8-slot array, and the private constructor casts each slot to
     * the view type the base class expects, in positional order.
     */
    public IncreaseIncomeOptionsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private IncreaseIncomeOptionsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no LiveData or observable field is tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (Group) bindings[4]
                , (RecyclerView) bindings[6]
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (MaterialCardView) bindings[0]
        );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other code.
        this.group.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.card.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        animationClickListener = new IndexedClickListener(this, 2);
        // Both listeners are built once here and attached only in the pass that carries the 0x4
        // bit.
        linkClickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x4 alone, so the first pass runs both the 0x5 and 0x4
        // branches with whatever options are set by then, possibly null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int type) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    public void setIncreaseIncomeOptions(@Nullable DashboardConfig.IncreaseIncomeOptions increaseIncomeOptions) {
        this.increaseIncomeOptions = increaseIncomeOptions;
        // Setting the bit under the lock keeps it from being lost while executeBindings copies and
        // clears the flags.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable DashboardAdapter.DetailedActionListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                DashboardAdapter.DetailedActionListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onDetailedActionViewed();
                }
                break;
            }
            case 1: {
                DashboardConfig.IncreaseIncomeOptions increaseIncomeOptions = this.increaseIncomeOptions;
                DashboardAdapter.DetailedActionListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // Needs both the listener and the options, and drops the tap if either is null.
                // The link passed is read from the options at tap time, not taken from the text
                // shown.
                if (clickListenerJavaLangObjectNull && ((increaseIncomeOptions) != (null))) {
                    clickListener.onDetailedActionClick(increaseIncomeOptions.getStoreLink());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String increaseIncomeOptionsStoreLink = null;
        DashboardConfig.IncreaseIncomeOptions increaseIncomeOptions = this.increaseIncomeOptions;
        boolean increaseIncomeOptionsShouldShowStoreLinkItems = false;
        TextItem increaseIncomeOptionsTitle = null;

        // 0x5 means options changed (0x1) or first pass (0x4). After invalidateAll the flags are
        // 0x4, and 0x4 & 0x5 = 0x4, so the views are bound even while options is null.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null options the defaults stand: the group is gone and both texts are null.
            if (increaseIncomeOptions != null) {
                // read increaseIncomeOptions.storeLink
                increaseIncomeOptionsStoreLink = increaseIncomeOptions.getStoreLink();
                // read increaseIncomeOptions.shouldShowStoreLinkItems
                increaseIncomeOptionsShouldShowStoreLinkItems = increaseIncomeOptions.getShouldShowStoreLinkItems();
                // read increaseIncomeOptions.title
                increaseIncomeOptionsTitle = increaseIncomeOptions.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleText shows the store link and subtitleText shows options.getTitle(), as the
            // code pairs them.
            BindingAdapters.setVisibleOrGone(this.group, increaseIncomeOptionsShouldShowStoreLinkItems);
            TextViewBindingAdapter.setText(this.titleText, increaseIncomeOptionsStoreLink);
            Logger2.setTextItem(this.subtitleText, increaseIncomeOptionsTitle);
        }
        // Only the first pass, or a later invalidateAll, attaches the listeners; setClickListener
        // alone never reaches this branch.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(animationClickListener);
            this.titleText.setOnClickListener(linkClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (63 == variableId) {
            setIncreaseIncomeOptions((DashboardConfig.IncreaseIncomeOptions) variable);
        } else if (71 == variableId) {
            setClickListener((DashboardAdapter.DetailedActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
