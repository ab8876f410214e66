/*
 * Holds a ViewDataBinding's typed references to a screen's views: the toolbar, three sets of
 * switch, input and dropdown, several visibility groups, an extra switch, a save field and switch,
 * the save button, a snack bar and an animation view, plus a view model reference. The constructor
 * passes the binding component, root view and local-field count up to ViewDataBinding and then
 * keeps a chosen subset of the views it receives; a concrete subclass supplies those views and
 * implements setListener.
 */
package app.databinding4;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

import app.profile.ScheduleSettingsViewModel;

public abstract class AbstractSetupStoreDiscountsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Group bannerGroup;
    @NonNull
    public final SwitchMaterial allMedicinesSwitch;
    @NonNull
    public final Group surgicalItemsGroup;
    @NonNull
    public final TextInputEditText allMedicinesInput;
    @NonNull
    public final AutoCompleteTextView allMedicinesDropdown;
    @NonNull
    public final SwitchMaterial surgicalItemsSwitch;
    @NonNull
    public final Group saveCtaGroup;
    @NonNull
    public final TextInputEditText surgicalItemsInput;
    @NonNull
    public final AutoCompleteTextView surgicalItemsDropdown;
    @NonNull
    public final SwitchMaterial generalItemsSwitch;
    @NonNull
    public final Group generalItemsGroup;
    @NonNull
    public final TextInputEditText generalItemsInput;
    @NonNull
    public final AutoCompleteTextView generalItemsDropdown;
    @NonNull
    public final SwitchMaterial extraSwitch;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Group bankGroup;
    @NonNull
    public final TextInputEditText saveCtaInput;
    @NonNull
    public final TextInputLayout saveCtaLayout;
    @NonNull
    public final SwitchMaterial saveCtaSwitch;
    @NonNull
    public final Group progressGroup;
    @NonNull
    public final Group enableSaveGroup;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final FadingSnackBar snackBar;
    /**
     * Holds the bound view model; nothing in this class assigns it, so it starts as null.
     */
    public ScheduleSettingsViewModel listener;

    /**
     * Left to each concrete subclass, which decides how a new view model is stored and bound; the
     * base class only declares it.
     */
    public abstract void setListener(ScheduleSettingsViewModel scheduleSettingsViewModel);

    /**
     * Receives every view of the layout in one fixed order but keeps only those assigned below;
     * the other arguments are not stored, so those views cannot be reached through this base type.
     */
    public AbstractSetupStoreDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FadingSnackBar snackBar, LottieAnimationView animationView, View animationBackground, Group progressBackgroundGroup, AppCompatImageView bannerImage, SwitchMaterial allMedicinesSwitch, Group allMedicinesGroup, TextInputEditText allMedicinesInput, AutoCompleteTextView allMedicinesDropdown, MaterialTextView allMedicinesLabel, TextInputLayout allMedicinesLayout, TextInputLayout allMedicinesInputLayout, ConstraintLayout surgicalItemsContainer, SwitchMaterial surgicalItemsSwitch, Group surgicalItemsGroup, TextInputEditText surgicalItemsInput, AutoCompleteTextView surgicalItemsDropdown, MaterialTextView surgicalItemsLabel, TextInputLayout surgicalItemsInputLayout, TextInputLayout surgicalItemsLayout, ConstraintLayout generalItemsContainer, SwitchMaterial generalItemsSwitch, Group generalItemsGroup, TextInputEditText generalItemsInput, AutoCompleteTextView generalItemsDropdown, MaterialTextView generalItemsLabel, TextInputLayout generalItemsInputLayout, TextInputLayout remainderItemsLayout, ConstraintLayout remainderItemsContainer, SwitchMaterial extraSwitch, MaterialToolbar toolbar, Group saveCtaGroup, TextInputEditText saveCtaInput, TextInputLayout saveCtaLayout, ConstraintLayout saveCtaContainer, SwitchMaterial saveCtaSwitch, Group bannerGroup, LottieAnimationView progressView, View progressBackground, Group progressGroup, MaterialTextView progressText, MaterialButton saveButton, Space space, ScrollView containerScroll, View saveCtaBackground) {
        // ViewDataBinding sizes its table of observed fields from _localFieldCount, and Java
        // requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.snackBar = snackBar;
        this.animationView = animationView;
        // Each field takes the argument on the right even where the names differ: bannerGroup
        // holds the view passed as progressBackgroundGroup and surgicalItemsGroup the one passed
        // as allMedicinesGroup, so argument position, not the field name, fixes which view a field
        // refers to.
        this.bannerGroup = progressBackgroundGroup;
        this.allMedicinesSwitch = allMedicinesSwitch;
        this.surgicalItemsGroup = allMedicinesGroup;
        this.allMedicinesInput = allMedicinesInput;
        this.allMedicinesDropdown = allMedicinesDropdown;
        this.surgicalItemsSwitch = surgicalItemsSwitch;
        this.saveCtaGroup = surgicalItemsGroup;
        this.surgicalItemsInput = surgicalItemsInput;
        this.surgicalItemsDropdown = surgicalItemsDropdown;
        this.generalItemsSwitch = generalItemsSwitch;
        this.generalItemsGroup = generalItemsGroup;
        this.generalItemsInput = generalItemsInput;
        this.generalItemsDropdown = generalItemsDropdown;
        this.extraSwitch = extraSwitch;
        this.toolbar = toolbar;
        // The same positional rule holds here and below: bankGroup holds the argument passed as
        // saveCtaGroup, progressGroup the one passed as bannerGroup, and enableSaveGroup the one
        // passed as progressGroup.
        this.bankGroup = saveCtaGroup;
        this.saveCtaInput = saveCtaInput;
        this.saveCtaLayout = saveCtaLayout;
        this.saveCtaSwitch = saveCtaSwitch;
        this.progressGroup = bannerGroup;
        this.enableSaveGroup = progressGroup;
        this.saveButton = saveButton;
    }
}
