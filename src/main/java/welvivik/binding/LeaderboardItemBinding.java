/*
 * Binds one LeaderBoardItem to a leaderboard row. Setting the item marks the binding dirty and
 * schedules a rebind, and executeBindings later copies the item's picture, commission, rank, name
 * and state into the row's views. mDirtyFlags is guarded by synchronized(this) and records what
 * changed: 0x1 for a new item, 0x2 for a full invalidation. executeBindings takes and clears it in
 * one step, so an item set during a pass schedules a further pass. A null item binds null text and
 * a null picture URL.
 */
package welvivik.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.LeaderBoardItem;
import com.alveza.mhcpanel.feature_welvivik.R;

import app.ui3.ImageLoadKt;

public class LeaderboardItemBinding extends AbstractLeaderBoardItemBinding {

	/**
	 * Places the view with this id in slot 6 of the array that mapBindings fills.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_leaderboard_view, 6);
    }

	public LeaderboardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array; slot 0 is the root layout, and slots 1 to 6 are the
        // child views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // After the views' tags are cleared, the root is tagged with this binding, so the binding
        // can later be looked up from the root view.
        this.mAvatarView.setTag(null);
        this.mNameView.setTag(null);
        this.mRankView.setTag(null);
        this.mScoreView.setTag(null);
        this.mAmountView.setTag(null);
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
    	long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; a setter that runs after this point
            // sets its bit again and requests another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Integer leaderBoardItemRank = null;
        java.lang.Integer leaderBoardItemCommission = null;
        java.lang.String javaLangStringFormatLeaderBoardItemCommission = null;
        com.alveza.mhcpanel.data.models.response.welvivik.salesdata.LeaderBoardItem leaderBoardItem = mLeaderBoardItem;
        java.lang.String leaderBoardItemName = null;
        java.lang.String leaderBoardItemState = null;
        java.lang.String leaderBoardItemPicURL = null;
        java.lang.String leaderBoardItemRankJavaLangObjectNull = null;

        // 0x1 and 0x2 lead to the same full rebind, so each pass reads every field from the
        // current item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (leaderBoardItem != null) {
                    // read leaderBoardItem.state
                    leaderBoardItemState = leaderBoardItem.getState();
                    // read leaderBoardItem.name
                    leaderBoardItemName = leaderBoardItem.getName();
                    // read leaderBoardItem.picURL
                    leaderBoardItemPicURL = leaderBoardItem.getPicURL();
                    // read leaderBoardItem.rank
                    leaderBoardItemRank = leaderBoardItem.getRank();
                    // read leaderBoardItem.commission
                    leaderBoardItemCommission = leaderBoardItem.getCommission();
                }


                // read java.lang.String.format(@string/aayu_card_transactions_amount, leaderBoardItem.commission)
                javaLangStringFormatLeaderBoardItemCommission = java.lang.String.format(mNameView.getResources().getString(R.string.aayu_card_transactions_amount), leaderBoardItemCommission);


                // read (leaderBoardItem.rank) != (null) ? (leaderBoardItem.rank).toString() : null
                leaderBoardItemRankJavaLangObjectNull = (leaderBoardItemRank) != (null) ? (leaderBoardItemRank).toString() : null;
        }
        // The formatted commission goes to mNameView, the name to mScoreView and the state to
        // mAmountView; a null rank leaves mRankView with null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments are the same profile placeholder.
            ImageLoadKt.loadImageWithPlaceholders(this.mAvatarView, leaderBoardItemPicURL, AppCompatResources.getDrawable(this.mAvatarView.getContext(), R.drawable.ic_agent_profile_placeholder), AppCompatResources.getDrawable(this.mAvatarView.getContext(), R.drawable.ic_agent_profile_placeholder), true, false, false, false);
            TextViewBindingAdapter.setText(this.mNameView, javaLangStringFormatLeaderBoardItemCommission);
            TextViewBindingAdapter.setText(this.mRankView, leaderBoardItemRankJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mScoreView, leaderBoardItemName);
            TextViewBindingAdapter.setText(this.mAmountView, leaderBoardItemState);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): leaderBoardItem
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLeaderBoardItem(LeaderBoardItem LeaderBoardItem) {
        this.mLeaderBoardItem = LeaderBoardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of the bound item
        notifyPropertyChanged(70);
        // Schedules executeBindings instead of running it at once, so several sets before the pass
        // are bound together.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // No child bindings are checked, so pending work means only this binding's own dirty
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so no observed field can report a change here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 70) {
            setLeaderBoardItem((LeaderBoardItem) variable);
            return true;
        }
        // Any other id returns false, which tells the caller that this binding does not hold that
        // variable.
        return false;
    }
}
