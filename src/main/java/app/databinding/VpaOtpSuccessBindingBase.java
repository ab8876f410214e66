/*
 * Declares the views and the view model field used by the success and failure result binding, and
 * leaves data logic to its subclass. The constructor forwards the binding component, root and
 * observable slot count to ViewDataBinding. It keeps eight views as final fields: the two state
 * groups, the call-to-action button, the holder and message texts, and the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.success.VpaOtpSuccessFailureViewModel;

public abstract class VpaOtpSuccessBindingBase extends ViewDataBinding {
    @NonNull
    public final Group successGroup;
    @NonNull
    public final MaterialButton ctaButton;
    @NonNull
    public final Group failureGroup;
    @NonNull
    public final MaterialTextView holderNameText;
    @NonNull
    public final MaterialTextView holderVpaText;
    @NonNull
    public final MaterialTextView successMessageText;
    @NonNull
    public final MaterialTextView successTitleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * VpaOtpSuccessBinding reads this field at the start of each binding pass. Set it through
     * setViewModel so that bit 0x2 is flagged and a rebind is requested.
     */
    public VpaOtpSuccessFailureViewModel viewModel;

    /**
     * The argument order must match the casts in the subclass constructor, which take each view
     * from its mapped slot; a mismatch only fails at runtime, with a ClassCastException.
     */
    public VpaOtpSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       LottieAnimationView animation,
                                       Group successGroup, MaterialTextView animationMessage,
                                       MaterialButton ctaButton, Group failureGroup,
                                       MaterialCardView holderCard, LinearLayoutCompat holderContent,
                                       MaterialTextView holderNameText, MaterialTextView holderVpaText,
                                       AppCompatImageView successIcon,
                                       MaterialTextView successMessageText,
                                       MaterialTextView successTitleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successGroup = successGroup;
        this.ctaButton = ctaButton;
        this.failureGroup = failureGroup;
        this.holderNameText = holderNameText;
        this.holderVpaText = holderVpaText;
        this.successMessageText = successMessageText;
        this.successTitleText = successTitleText;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations must store the view model and mark it dirty so the state flow is reread on
     * the next pass.
     */
    public abstract void setViewModel(VpaOtpSuccessFailureViewModel vm);
}
