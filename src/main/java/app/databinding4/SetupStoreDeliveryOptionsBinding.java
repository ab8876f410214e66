/*
 * Declares the abstract data-binding holder for the delivery options layout, keeping public final
 * references to eleven widgets and a slot for SetupStoreDeliveryOptionsViewModel.
 * SetupStoreDeliveryOptionsBindingImpl supplies the widgets from its mapped bindings array and
 * implements setViewModel. That implementation also stores the model in the viewModel field and
 * reads the widget fields when it binds.
 */
package app.databinding4;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel;

public abstract class SetupStoreDeliveryOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Group bannerGroup;
    @NonNull
    public final SwitchMaterial autoSaveSwitch;
    @NonNull
    public final Group progressGroup;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final MaterialTextView progressText;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Group saveGroup;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Set by SetupStoreDeliveryOptionsBindingImpl.setViewModel. The Impl's binding pass and
     * inverse listeners read it each time, so it may be null until then.
     */
    public SetupStoreDeliveryOptionsViewModel viewModel;

    /**
     * The order of the parameters must match the casts in SetupStoreDeliveryOptionsBindingImpl's
     * super call, because same-typed arguments such as the three Groups or two
     * LottieAnimationViews can be swapped without a compile error.
     */
    public SetupStoreDeliveryOptionsBinding(Object object, View view, int i10, LottieAnimationView lottieAnimationView, View view2, Group group, AppCompatImageView appCompatImageView, SwitchMaterial switchMaterial, ConstraintLayout constraintLayout, Group group2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView, LottieAnimationView lottieAnimationView2, View view3, Group group3, MaterialTextView materialTextView2, ConstraintLayout constraintLayout2, View view4, MaterialButton materialButton, Space space, ScrollView scrollView, View view5, FadingSnackBar fadingSnackBar, MaterialToolbar materialToolbar) {
        // i10 is the local field count, which the Impl passes as 5 for its LiveData ids 0 to 4.
        super(object, view, i10);
        this.animationView = lottieAnimationView;
        this.bannerGroup = group;
        this.autoSaveSwitch = switchMaterial;
        this.progressGroup = group2;
        this.nameInput = textInputEditText;
        this.progressText = materialTextView;
        this.saveButton = materialButton;
        this.snackBar = fadingSnackBar;
        // The Impl fills constraintLayout2 with bindings[0], the root of the mapped layout.
        this.containerLayout = constraintLayout2;
        this.saveGroup = group3;
        this.toolbar = materialToolbar;
    }

    public abstract void setViewModel(SetupStoreDeliveryOptionsViewModel setupStoreDeliveryOptionsViewModel);
}
