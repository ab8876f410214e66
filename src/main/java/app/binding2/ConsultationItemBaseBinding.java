/*
 * Abstract binding base for one consultation list item. It keeps the views that the item binding
 * updates and four variables, each filled through its abstract setter: the consultation, the
 * expanded flag, the click listener and the view model.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem;

import consultation.ui.AgentConsultationsAdapter;
import consultation.dashboard.ConsultationDashboardViewModel;

public abstract class ConsultationItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton mActionButton;
    /**
     * Supplies every text, visibility and progress value on the card; when it is null the texts
     * are cleared and the optional views get false.
     */
    public ConsultationItem.AgentConsultationList mConsultation;
    @NonNull
    public final MaterialTextView mCategoryText;
    @NonNull
    public final ConstraintLayout mCardContainer;
    @NonNull
    public final MaterialTextView mConsultStatusText;
    @NonNull
    public final MaterialTextView mCreatedDateText;
    @NonNull
    public final View mCreatedDividerView;
    @NonNull
    public final MaterialTextView mCreationTimeText;
    /**
     * Its visibility follows the consultation's showProgress.
     */
    @NonNull
    public final Group mDetailsGroup;
    /**
     * Selects which category name and status text the consultation returns; changing it rebinds
     * only those two texts.
     */
    public boolean mIsExpanded;
    /**
     * Read at tap time, so it can be replaced without a rebind; card, CTA and refund taps all hand
     * it the consultation.
     */
    public AgentConsultationsAdapter.OnItemClickListener mListener;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final MaterialTextView mRefundButtonText;
    /**
     * Only gates the avatar: with no view model set, the avatar resource is 0.
     */
    public ConsultationDashboardViewModel mViewModel;
    @NonNull
    public final AppCompatImageView mUserEndImage;
    @NonNull
    public final MaterialTextView mUserNameText;

    public abstract void setConsultation(ConsultationItem.AgentConsultationList agentConsultationList);

    public abstract void setIsExpanded(boolean z);

    public abstract void setListener(AgentConsultationsAdapter.OnItemClickListener onItemClickListener);

    public abstract void setViewModel(ConsultationDashboardViewModel consultationDashboardViewModel);

    public ConsultationItemBaseBinding(Object obj, View view, int i, MaterialTextView materialTextView, View view2, Group group, MaterialTextView materialTextView2, View view3, MaterialTextView materialTextView3, MaterialTextView materialTextView4, View view4, View view5, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ConstraintLayout constraintLayout, ProgressBar progressBar, MaterialTextView materialTextView7, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialButton materialButton) {
        // The int is the count of observed local fields; the item binding observes none and passes
        // 0.
        super(obj, view, i);
        this.mDetailsGroup = group;
        this.mCreationTimeText = materialTextView3;
        this.mCreatedDateText = materialTextView4;
        this.mCreatedDividerView = view4;
        this.mRefundButtonText = materialTextView5;
        this.mCardContainer = constraintLayout;
        this.mProgressBar = progressBar;
        this.mConsultStatusText = materialTextView7;
        this.mUserEndImage = appCompatImageView2;
        this.mUserNameText = materialTextView8;
        this.mCategoryText = materialTextView9;
        this.mActionButton = materialButton;
    }
}
