/*
 * Handles a pick in the payment dropdown whose label is shown in allMedicinesDropdown. The
 * constructor receives the fragment, the list of selectable values and the screen binding. On each
 * click, the listener writes the clicked position into the fragment's view model as bankIndex. It
 * then posts the matching list entry to the selectedBank live data and shows the label for that
 * position in the dropdown.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.MutableLiveData;

import app.databinding4.AbstractSetupStoreDiscountsBinding;

import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dropdown click listener for the Google Pay dropdown.
 *
 * Stores the selected index, publishes the selected type and shows the matching label.
 */
public final class GpayItemClickListener implements AdapterView.OnItemClickListener {
    public final SetupStorePaymentsFragment fragment;
    public final List types;
    public final AbstractSetupStoreDiscountsBinding binding;

    @Override
    public final void onItemClick(AdapterView adView, View clickedView, int index, long id) {
        SetupStorePaymentsFragment fragment = this.fragment;
        List types = this.types;
        AbstractSetupStoreDiscountsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(types, "$gpayTypes");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The position indexes both the types list and the view model's bankTypes list, so the two
        // must share the dropdown's order and be at least as long as its items, or get throws.
        fragment.getViewModel().bankIndex = index;
        ((MutableLiveData) fragment.getViewModel().selectedBank).setValue(types.get(index));
        AutoCompleteTextView dropdown = binding.allMedicinesDropdown;
        Context context = fragment.getContext();
        // bankTypes entries are used as string resource ids. The text is null when the fragment
        // has no context, and passing false stops the AutoCompleteTextView from filtering its
        // suggestions on this programmatic change.
        dropdown.setText(context == null ? null : context.getString(((Number) fragment.getViewModel().bankTypes.get(index)).intValue()), false);
    }

    public GpayItemClickListener(SetupStorePaymentsFragment fragment, List types, AbstractSetupStoreDiscountsBinding binding) {
        this.fragment = fragment;
        this.types = types;
        this.binding = binding;
    }
}
