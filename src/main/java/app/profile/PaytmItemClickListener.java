/*
 * Handles a pick in the payment dropdown whose label is shown in surgicalItemsDropdown. It keeps
 * the fragment, the list of selectable values and the binding given to its constructor. On each
 * click, it stores the clicked position as accountTypeIndex in the fragment's view model and posts
 * the matching entry to selectedAccountType. It then sets the dropdown text to the label for that
 * position.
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
 * Dropdown click listener for the Paytm dropdown.
 *
 * Works like {@link GpayItemClickListener} but for the Paytm selection.
 */
public final class PaytmItemClickListener implements AdapterView.OnItemClickListener {
    public final SetupStorePaymentsFragment fragment;
    public final List types;
    public final AbstractSetupStoreDiscountsBinding binding;

    @Override
    public final void onItemClick(AdapterView adView, View clickedView, int index, long id) {
        SetupStorePaymentsFragment fragment = this.fragment;
        List types = this.types;
        AbstractSetupStoreDiscountsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(types, "$paytmTypes");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The same position selects from types and from the view model's accountTypes list, so
        // both must line up with the dropdown items and cover every position.
        fragment.getViewModel().accountTypeIndex = index;
        ((MutableLiveData) fragment.getViewModel().selectedAccountType).setValue(types.get(index));
        AutoCompleteTextView dropdown = binding.surgicalItemsDropdown;
        Context context = fragment.getContext();
        // accountTypes entries serve as string resource ids. A detached fragment yields null text,
        // and false keeps the text change from triggering suggestion filtering.
        dropdown.setText(context == null ? null : context.getString(((Number) fragment.getViewModel().accountTypes.get(index)).intValue()), false);
    }

    public PaytmItemClickListener(SetupStorePaymentsFragment fragment, List types, AbstractSetupStoreDiscountsBinding binding) {
        this.fragment = fragment;
        this.types = types;
        this.binding = binding;
    }
}
