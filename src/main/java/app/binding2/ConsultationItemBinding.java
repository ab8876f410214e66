/*
 * Binds one consultation card to its ConsultationItem.AgentConsultationList: user name, dates,
 * progress, status, category and avatar, plus the visibility of the detail group, divider, refund
 * text and action button. Each setter only sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then recomputes just the values whose inputs changed. The bits are 1 view model,
 * 2 expanded flag, 4 consultation, 8 listener and 16 full rebind. No LiveData is observed, so
 * every update comes through a setter, and taps reach onClick through ClickDispatcher instances.
 */
package app.binding2;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem;
import com.alveza.mhcpanel.feature_user_session.R;

import app.bodytag.util.BodyTagUtils;
import app.auth.model.BindingAdapters;
import callback.ClickDispatcher;
import consultation.ui.AgentConsultationsAdapter;
import consultation.dashboard.ConsultationDashboardViewModel;

public class ConsultationItemBinding extends ConsultationItemBaseBinding implements ClickDispatcher.ClickListener {
    /**
     * Fills slots 12 to 18 of the bindings array by resource id; slots 0 to 11 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewIds;
    /**
     * The dispatcher ids are 1 for the card, 2 for the CTA and 3 for refund, and onClick branches
     * on them.
     */
    public final View.OnClickListener mCardClickListener;
    public final View.OnClickListener mCtaClickListener;
    public long mDirtyFlags;
    public final View.OnClickListener mRefundClickListener;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.item_consultation_view_divider_type_two, 12);
        sViewIds.put(R.id.item_consultation_view_created_label_guide, 13);
        sViewIds.put(R.id.item_consultation_view_created_label, 14);
        sViewIds.put(R.id.item_consultation_view_ongoing_label, 15);
        sViewIds.put(R.id.item_consultation_view_completed_label_guide, 16);
        sViewIds.put(R.id.item_consultation_view_completed_label, 17);
        sViewIds.put(R.id.item_consultation_view_user_end_image, 18);
    }

    public ConsultationItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewIds));
    }

    private ConsultationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no LiveData observers are reserved, which is why
        // onFieldChange returns false.
        super(bindingComponent, view, 0, (MaterialTextView) bindings[17], (View) bindings[16], (Group) bindings[11], (MaterialTextView) bindings[14], (View) bindings[13], (MaterialTextView) bindings[4], (MaterialTextView) bindings[10], (View) bindings[6], (View) bindings[12], (MaterialTextView) bindings[8], (MaterialTextView) bindings[15], (ConstraintLayout) bindings[0], (ProgressBar) bindings[9], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialButton) bindings[7]);
        this.mDirtyFlags = -1;
        // Clears the binding markers that mapBindings used to locate these views.
        this.mDetailsGroup.setTag(null);
        this.mCreationTimeText.setTag(null);
        this.mCreatedDateText.setTag(null);
        this.mCreatedDividerView.setTag(null);
        this.mRefundButtonText.setTag(null);
        this.mCardContainer.setTag(null);
        this.mProgressBar.setTag(null);
        this.mConsultStatusText.setTag(null);
        this.mUserEndImage.setTag(null);
        this.mUserNameText.setTag(null);
        this.mCategoryText.setTag(null);
        this.mActionButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCtaClickListener = new ClickDispatcher(this, 2);
        this.mRefundClickListener = new ClickDispatcher(this, 3);
        this.mCardClickListener = new ClickDispatcher(this, 1);
        // Replaces the all-ones starting flags with bit 16, so the first pass applies every value
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConsultationDashboardViewModel consultationDashboardViewModel = this.mViewModel;
        boolean isExpanded = this.mIsExpanded;
        ConsultationItem.AgentConsultationList agentConsultationList = this.mConsultation;
        // The masks pair each value's inputs with bit 16: 21 for the avatar (view model,
        // consultation), 22 for status and category (expanded flag, consultation) and 20 for the
        // other consultation fields; 23 is their union. Bit 8 is in no mask because the listener
        // is only read on tap. For example, setIsExpanded alone gives j = 2: 2 & 22 is non-zero
        // while 2 & 21 and 2 & 20 are zero, so only the status and category texts are rewritten.
        boolean avatarChanged = (j & 21) != 0;
        long j3 = j & 22;
        String creationTime = null;
        boolean showProgress = false;
        String createdDate;
        int seekbarProgress;
        boolean refundable;
        String consultStatus;
        boolean prescriptionAvailable;
        boolean showCtaPlane;
        int avatarRes;
        String userName;
        String categoryName;
        if ((j & 23) != 0) {
            if (avatarChanged) {
                String userGender;
                int userAge;
                if (agentConsultationList != null) {
                    userGender = agentConsultationList.getUserGender();
                    userAge = agentConsultationList.getUserAge();
                } else {
                    userGender = null;
                    userAge = 0;
                }
                if (consultationDashboardViewModel != null) {
                    // Requires a non-null gender whenever a view model is set, since
                    // checkNotNullParameter throws otherwise; this includes the case where the
                    // consultation is null and userGender stays null.
                    Intrinsics.checkNotNullParameter(userGender, "gender");
                    avatarRes = BodyTagUtils.getBodyIconRes(userAge, userGender);
                } else {
                    avatarRes = 0;
                }
            } else {
                avatarRes = 0;
            }
            // With a null consultation these fields fall back to false, 0 and null, so the
            // optional views get false and the texts are cleared.
            if ((j & 20) != 0 && agentConsultationList != null) {
                showCtaPlane = agentConsultationList.showCTAPlane();
                creationTime = agentConsultationList.getCreationTime();
                createdDate = agentConsultationList.getCreatedDate();
                seekbarProgress = agentConsultationList.seekbarProgress();
                prescriptionAvailable = agentConsultationList.isPrescriptionAvailable();
                refundable = agentConsultationList.isRefundable();
                showProgress = agentConsultationList.showProgress();
                userName = agentConsultationList.getUserName();
            } else {
                showCtaPlane = false;
                creationTime = null;
                createdDate = null;
                userName = null;
                seekbarProgress = 0;
                prescriptionAvailable = false;
                refundable = false;
                showProgress = false;
            }
            if (j3 != 0 && agentConsultationList != null) {
                // Both texts depend on the expanded flag, which is why they are under mask 22
                // rather than 20.
                categoryName = agentConsultationList.getCategoryName(isExpanded);
                consultStatus = agentConsultationList.getConsultStatus(isExpanded);
            } else {
                categoryName = null;
                consultStatus = null;
            }
        } else {
            // Reached only when no value input changed; these defaults are never written, because
            // every block below that applies a value tests a subset of mask 23.
            userName = null;
            createdDate = null;
            categoryName = null;
            consultStatus = null;
            prescriptionAvailable = false;
            seekbarProgress = 0;
            showCtaPlane = false;
            refundable = false;
            avatarRes = 0;
        }
        if ((j & 20) != 0) {
            BindingAdapters.setVisibleOrGone(this.mDetailsGroup, showProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreationTimeText, creationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreatedDateText, createdDate);
            BindingAdapters.setVisibleOrGone(this.mCreatedDividerView, showCtaPlane);
            BindingAdapters.setVisibleOrGone(this.mRefundButtonText, refundable);
            // Takes seekbarProgress on each consultation change; a null consultation resets it to
            // 0.
            this.mProgressBar.setProgress(seekbarProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameText, userName);
            BindingAdapters.setVisibleOrGone(this.mActionButton, prescriptionAvailable);
        }
        // The listeners read mConsultation and mListener when tapped, so later setter calls need
        // no reattachment.
        if ((j & 16) != 0) {
            this.mRefundButtonText.setOnClickListener(this.mRefundClickListener);
            this.mCardContainer.setOnClickListener(this.mCardClickListener);
            this.mActionButton.setOnClickListener(this.mCtaClickListener);
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mConsultStatusText, consultStatus);
            BindingAdapters.setVisibleIfNotBlank(this.mCategoryText, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryText, categoryName);
        }
        if (avatarChanged) {
            // With no view model the resource id passed is 0.
            BindingAdapters.setImageResourceId(this.mUserEndImage, avatarRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true after setListener alone, even though bit 8 changes no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 16 rather than ORing it in, and every value mask contains 16, forcing
            // a complete pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setConsultation(ConsultationItem.AgentConsultationList agentConsultationList) {
        this.mConsultation = agentConsultationList;
        synchronized (this) {
            // Bit 4 enters masks 20, 21 and 22, so a new consultation refreshes every value on the
            // card.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setViewModel(ConsultationDashboardViewModel consultationDashboardViewModel) {
        this.mViewModel = consultationDashboardViewModel;
        synchronized (this) {
            // Bit 1 enters only mask 21, so a new view model refreshes just the avatar.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setListener(AgentConsultationsAdapter.OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setIsExpanded(boolean z) {
        this.mIsExpanded = z;
        synchronized (this) {
            // Bit 2 enters only mask 22, so only the status and category texts are refreshed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // obj becomes a non-null marker only when a listener exists, and it gates the call.
        Object obj = null;
        ConsultationItem.AgentConsultationList agentConsultationList;
        AgentConsultationsAdapter.OnItemClickListener onItemClickListener;
        // Ids 1, 2 and 3 each pass the current consultation, which may be null, to the same
        // onItemClick; any other id does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    agentConsultationList = this.mConsultation;
                    onItemClickListener = this.mListener;
                    if (onItemClickListener != null) {
                        obj = 1;
                    }
                    if (obj != null) {
                        onItemClickListener.onItemClick(agentConsultationList);
                    }
                }
            } else {
                agentConsultationList = this.mConsultation;
                onItemClickListener = this.mListener;
                if (onItemClickListener != null) {
                    obj = 1;
                }
                if (obj != null) {
                    onItemClickListener.onItemClick(agentConsultationList);
                }
            }
        } else {
            agentConsultationList = this.mConsultation;
            onItemClickListener = this.mListener;
            if (onItemClickListener != null) {
                obj = 1;
            }
            if (obj != null) {
                onItemClickListener.onItemClick(agentConsultationList);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The screens set the variables through the typed setters.
        return false;
    }
}
