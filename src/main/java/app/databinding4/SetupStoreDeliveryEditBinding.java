/*
 * Declares the abstract data-binding holder for a layout made of three switches, three text
 * inputs, six groups, a toolbar, a save button, Lottie animations and a FadingSnackBar. A subclass
 * passes every widget to the constructor, which forwards the first three arguments to
 * ViewDataBinding and copies a subset of the widgets into public final fields. Those fields are
 * the only widget handles callers get from this class. The viewModel slot starts empty, and
 * setViewModel is left to the subclass.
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

import app.profile.discounts.DeliveryOptionsEditViewModel;

public abstract class SetupStoreDeliveryEditBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final Group bannerGroup;
    @NonNull
    public final SwitchMaterial autoSaveSwitch;
    @NonNull
    public final SwitchMaterial extraSwitch;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final Group progressGroup;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Group optionsGroup;
    @NonNull
    public final TextInputEditText extraInput;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SwitchMaterial deliverySwitch;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final Group saveGroup;
    /**
     * Stays null until something assigns it. It is public and not final, so it can be replaced at
     * any time after construction.
     */
    public DeliveryOptionsEditViewModel viewModel;

    /**
     * Arguments are matched by position only, and several share a type: six Group parameters,
     * three TextInputEditText and three SwitchMaterial. A subclass that passes them in another
     * order still compiles but puts the wrong widgets into the fields.
     */
    public SetupStoreDeliveryEditBinding(Object object, View view, int i10, SwitchMaterial switchMaterial, ConstraintLayout constraintLayout, Group group, TextInputEditText textInputEditText, TextInputLayout textInputLayout, View view2, LottieAnimationView lottieAnimationView, View view3, Group group2, AppCompatImageView appCompatImageView, SwitchMaterial switchMaterial2, ConstraintLayout constraintLayout2, Group group3, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, View view4, Group group4, LottieAnimationView lottieAnimationView2, View view5, Group group5, MaterialTextView materialTextView, MaterialButton materialButton, View view6, Space space, ScrollView scrollView, FadingSnackBar fadingSnackBar, SwitchMaterial switchMaterial3, ConstraintLayout constraintLayout3, Group group6, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, View view7, ConstraintLayout constraintLayout4, MaterialToolbar materialToolbar) {
        // object, view and i10 become ViewDataBinding's binding component, root view and count of
        // observable local fields.
        super(object, view, i10);
        this.autoSaveSwitch = switchMaterial;
        this.progressGroup = group;
        this.nameInput = textInputEditText;
        this.animationView = lottieAnimationView;
        this.saveGroup = group2;
        this.deliverySwitch = switchMaterial2;
        this.bannerGroup = group3;
        this.emailInput = textInputEditText2;
        this.optionsGroup = group4;
        this.secondaryGroup = group5;
        this.saveButton = materialButton;
        this.snackBar = fadingSnackBar;
        this.extraSwitch = switchMaterial3;
        this.extraGroup = group6;
        this.extraInput = textInputEditText3;
        // containerLayout takes the fourth ConstraintLayout argument, not the first.
        this.containerLayout = constraintLayout4;
        this.toolbar = materialToolbar;
    }

    /**
     * This class never assigns viewModel itself, so any use of the view model depends on the
     * implementation of this method.
     */
    public abstract void setViewModel(DeliveryOptionsEditViewModel deliveryOptionsEditViewModel);
}
