/*
 * Holds the views of a leaderboard row layout for Android data binding. A subclass finds the views
 * in the inflated layout and hands them to the constructor, which keeps them in final fields so
 * callers can reach them without lookups. The row's data is set through the abstract
 * setLeaderBoardItem, and the subclass decides how that rebinds the views.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.LeaderBoardItem;

public abstract class AbstractLeaderBoardItemBinding extends ViewDataBinding {

    // variables
    public LeaderBoardItem mLeaderBoardItem;

    // views
    @NonNull
    public final AppCompatImageView mAvatarView;
    @NonNull
    public final MaterialTextView mNameView;
    @NonNull
    public final MaterialTextView mRankView;
    @NonNull
    public final MaterialTextView mScoreView;
    @NonNull
    public final MaterialTextView mAmountView;
    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order.
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding.
     */
    public AbstractLeaderBoardItemBinding(Object bindingComponent, View root, int localFieldCount
                                             , @NonNull AppCompatImageView mAvatarView,
                                             @NonNull MaterialTextView mNameView,
                                             @NonNull MaterialTextView mRankView,
                                             @NonNull MaterialTextView mScoreView,
                                             @NonNull MaterialTextView mAmountView,
                                             @NonNull View mVerticalDividerView,
                                             @NonNull ConstraintLayout mRootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mAvatarView = mAvatarView;
        this.mNameView = mNameView;
        this.mRankView = mRankView;
        this.mScoreView = mScoreView;
        this.mAmountView = mAmountView;
        this.mRootLayout = mRootLayout;
    }

    /**
     * The subclass decides which views change when the item is replaced.
     */
    public abstract void setLeaderBoardItem(LeaderBoardItem item);

}
