/*
 * Binds a bottom sheet that shows service charges, wallet and points figures and a pay-or-proceed
 * button, driven by three variables: a message string, an agreed flag and a ServicePricing. Each
 * setter stores its value, sets one dirty bit and schedules a rebind. executeBindings snapshots
 * and clears the bits under the lock, then derives visibilities and formatted strings only for the
 * groups whose bits are set and writes just those views. invalidateAll sets 0x8, which every group
 * mask includes, so the first pass computes and writes everything.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;

public class ServiceChargesBottomSheetBinding extends AbstractServicePricingBinding {

    /**
     * The ids here fill slots 11 to 37; slots 0 to 10 are not keyed by id in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_content, 11);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_view_0, 12);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_start_margin_guideline, 13);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_end_margin_guideline, 14);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_points, 15);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_dotted_line_view, 16);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_view, 17);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_card, 18);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_total_cost_desc, 19);
        sViewsWithIds.put(R.id.service_charges_wallet_view, 20);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_profit, 21);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_profit_info, 22);
        sViewsWithIds.put(R.id.service_charges_wallet_view_1, 23);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet, 24);
        sViewsWithIds.put(R.id.service_charges_wallet_view_1_2, 25);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_points_applied, 26);
        sViewsWithIds.put(R.id.bottom_sheet_share_view_divider, 27);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_points, 28);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_point_inr_desc, 29);
        sViewsWithIds.put(R.id.service_charges_wallet_view_2, 30);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_wallet_net_amount, 31);
        sViewsWithIds.put(R.id.service_charges_bottom_sheet_net_amount_desc, 32);
        sViewsWithIds.put(R.id.service_charges_wallet_view_3, 33);
        sViewsWithIds.put(R.id.root_service_charges_bottom_sheet, 34);
        sViewsWithIds.put(R.id.service_charges_amount, 35);
        sViewsWithIds.put(R.id.service_charges_amount_detail, 36);
        sViewsWithIds.put(R.id.service_charges_view, 37);
    }

    /**
     * Starts at -1 so the binding reads as pending before the constructor's invalidateAll sets
     * 0x8.
     */
    public long mDirtyFlags = -1;

    public ServiceChargesBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots, numbered 0 through 37, matching the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private ServiceChargesBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[27],
                (ConstraintLayout) bindings[34],
                (ScrollView) bindings[0],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[5],
                (Space) bindings[9],
                (AppCompatImageView) bindings[16],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[19],
                (View) bindings[17],
                (View) bindings[12],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[11],
                (Guideline) bindings[14],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[28],
                (MaterialCheckBox) bindings[26],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatButton) bindings[8],
                (AppCompatTextView) bindings[21],
                (AppCompatImageView) bindings[22],
                (AppCompatTextView) bindings[4],
                (Guideline) bindings[13],
                (AppCompatButton) bindings[10],
                (View) bindings[37],
                (View) bindings[20],
                (View) bindings[23],
                (View) bindings[25],
                (View) bindings[30],
                (View) bindings[33]);
        // Apart from scrollView, every view untagged here is one that executeBindings later writes
        // a text or visibility to.
        scrollView.setTag(null);
        constraintLayout2.setTag(null);
        textView14.setTag(null);
        space.setTag(null);
        textView10.setTag(null);
        textView17.setTag(null);
        textView15.setTag(null);
        textView12.setTag(null);
        button2.setTag(null);
        textView3.setTag(null);
        button1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // invalidateAll sets 0x8, so the first rebind fills every text and visibility.
        invalidateAll();
    }

    /**
     * Stores the flag, marks bit 0x2 and reports property 85, the same id that setVariable routes
     * here. Only the bit update runs under the lock; the field write happens before it.
     */
    @Override
    public void setAgreed(Boolean agreed) {
        this.isAgreed = agreed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public void setServicePricing(ServicePricing servicepricing) {
        this.servicePricing = servicepricing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    // Dirty bits: 0x1 message, 0x2 isAgreed, 0x4 servicePricing, 0x8 invalidate all.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so one pass works from one consistent set of values.
        String message = this.message;
        Boolean isAgreed = this.isAgreed;
        ServicePricing servicePricing = this.servicePricing;
        // Stays GONE unless the agreed group resolves to VISIBLE.
        int rootLayoutVisibility = View.GONE;
        // 0x9 is the message bit 0x1 plus the invalidate-all bit 0x8.
        long messageDirty = dirtyFlags & 0x9L;
        int spacerVisibility;
        int buttonsVisibility;
        if (messageDirty != 0L) {
            // Example: "Followup" gives spacer VISIBLE and buttons GONE, and any other value, null
            // included, gives the opposite; calling equals on the literal keeps a null message
            // from throwing.
            boolean messageEqualsFollowup = "Followup".equals(message);
            if (messageDirty != 0L) {
                if (messageEqualsFollowup) {
                    dirtyFlags |= 0x80L | 2048L;
                } else {
                    dirtyFlags |= 0x40L | 1024L;
                }
            }
            spacerVisibility = messageEqualsFollowup ? View.VISIBLE : View.GONE;
            buttonsVisibility = messageEqualsFollowup ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are only applied under the same 0x9 mask, so they never reach the
            // views.
            buttonsVisibility = View.VISIBLE;
            spacerVisibility = View.VISIBLE;
        }
        // 0xa is the agreed bit 0x2 plus 0x8.
        long agreedDirty = dirtyFlags & 0xaL;
        if (agreedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves constraintLayout2
            // GONE.
            boolean agreed = ViewDataBinding.safeUnbox(isAgreed);
            if (agreedDirty != 0L) {
                dirtyFlags |= agreed ? 0x20L : 0x10L;
            }
            if (agreed) {
                rootLayoutVisibility = View.VISIBLE;
            }
        } else {
            // The agreed group is applied only under mask 0xa, so this value is not written in
            // this branch.
            rootLayoutVisibility = View.VISIBLE;
        }
        // 0xc is the pricing bit 0x4 plus 0x8.
        long pricingDirty = dirtyFlags & 0xcL;
        String commissionText;
        boolean payableExceedsWallet;
        String totalCostText;
        String pointsRedeemedText;
        String totalPointsText;
        String fromWalletText;
        String amountToPayText;
        if (pricingDirty != 0L) {
            int pointsRedeemedAmount;
            int amountToPay;
            int fromWallet;
            long totalCost;
            long operatorCommission;
            int walletBalance;
            int payableAmount;
            int totalPointsBalance;
            // A null ServicePricing makes every figure zero, so the texts show formatted zeros
            // instead of failing.
            if (servicePricing != null) {
                walletBalance = servicePricing.getWalletBalance();
                pointsRedeemedAmount = servicePricing.pointsRedeemedAmount();
                amountToPay = servicePricing.amountToPay();
                fromWallet = servicePricing.fromWallet();
                payableAmount = servicePricing.getPayableAmount();
                totalPointsBalance = servicePricing.getTotalPointsBalance();
                totalCost = servicePricing.getTotalCost();
                operatorCommission = servicePricing.getOperatorCommission();
            } else {
                totalCost = 0L;
                operatorCommission = 0L;
                walletBalance = 0;
                payableAmount = 0;
                totalPointsBalance = 0;
                pointsRedeemedAmount = 0;
                amountToPay = 0;
                fromWallet = 0;
            }
            // Each text fills a string resource with one figure, and the resources are reached
            // through the view that will show the text.
            pointsRedeemedText = String.format(textView15.getResources().getString(R.string.sell_aayu_card_bottom_sheet_points_deduction_amount),
                    pointsRedeemedAmount);
            amountToPayText = String.format(textView17.getResources().getString(R.string.aayu_card_transactions_amount),
                    amountToPay);
            fromWalletText = String.format(textView14.getResources().getString(R.string.sell_aayu_card_bottom_sheet_points_deduction_amount),
                    fromWallet);
            // Example: payable 500 with wallet 300 gives true, so the button shows the add-and-pay
            // text with the recharge amount; payable 300 with wallet 300 gives false, so it shows
            // the proceed text.
            payableExceedsWallet = payableAmount > walletBalance;
            // Total points are shown as a bare number, with no format resource.
            totalPointsText = String.valueOf(totalPointsBalance);
            totalCostText = String.format(textView10.getResources().getString(R.string.aayu_card_transactions_amount),
                    totalCost);
            commissionText = String.format(textView3.getResources().getString(R.string.sell_aayu_card_bottom_sheet_points_deduction_amount),
                    operatorCommission);
            // 0x200 marks the add-and-pay case and 0x100 the proceed case; only 0x200 is read
            // below.
            if (pricingDirty != 0L) {
                if (payableExceedsWallet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // These nulls are not written, because the texts are set only under the same 0xc mask
            // that leads into the branch above.
            commissionText = null;
            amountToPayText = null;
            pointsRedeemedText = null;
            fromWalletText = null;
            totalPointsText = null;
            totalCostText = null;
            payableExceedsWallet = false;
        }
        String actionText;
        // 0x200 can be set only by the pricing branch of this same pass, since no setter or
        // invalidateAll sets it; the recharge amount is fetched only in that case.
        if ((dirtyFlags & 0x200L) != 0L) {
            int rechargeAmount = servicePricing != null ? servicePricing.rechargeAmount() : 0;
            actionText = String.format(button1.getResources().getString(R.string.sell_aayu_card_bottom_sheet_add_and_pay),
                    rechargeAmount);
        } else {
            actionText = null;
        }
        // Same mask as pricingDirty; when it is set and the payable amount fits the wallet, the
        // proceed text replaces the null left by the 0x200 check.
        long textsDirty = dirtyFlags & 0xcL;
        if (textsDirty != 0L) {
            if (!payableExceedsWallet) {
                actionText = button1.getResources().getString(R.string.sell_aayu_card_bottom_sheet_proceed);
            }
        } else {
            actionText = null;
        }
        // constraintLayout2 changes only when the agreed bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0xaL) != 0L) {
            constraintLayout2.setVisibility(rootLayoutVisibility);
        }
        // All seven texts are rewritten together whenever pricing is dirty, including button1's
        // label.
        if (textsDirty != 0L) {
            TextViewBindingAdapter.setText(textView14, fromWalletText);
            TextViewBindingAdapter.setText(textView10, totalCostText);
            TextViewBindingAdapter.setText(textView17, amountToPayText);
            TextViewBindingAdapter.setText(textView15, pointsRedeemedText);
            TextViewBindingAdapter.setText(textView12, totalPointsText);
            TextViewBindingAdapter.setText(button1, actionText);
            TextViewBindingAdapter.setText(textView3, commissionText);
        }
        // button1 and button2 share one visibility, and space takes the opposite one.
        if ((dirtyFlags & 0x9L) != 0L) {
            space.setVisibility(spacerVisibility);
            button1.setVisibility(buttonsVisibility);
            button2.setVisibility(buttonsVisibility);
        }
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
            // 0x8 alone is enough because every group mask (0x9, 0xa, 0xc) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 85, 125 and 126 route to their setters, and a value of the wrong type fails the cast
        // with ClassCastException; any other id returns false with nothing stored.
        if (85 == variableId) {
            setAgreed((Boolean) variable);
        } else if (125 == variableId) {
            setServicePricing((ServicePricing) variable);
        } else if (126 == variableId) {
            setMessage((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
