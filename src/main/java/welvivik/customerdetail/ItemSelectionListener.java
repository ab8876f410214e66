/*
 * Handles a dropdown item pick for one of two screens, with the screen chosen by which constructor
 * ran. Kind 0 serves the Aayu customer form: it loads the plan image, records the picked plan in
 * the view model and shows the item label. Kind 1 serves store payment setup: it stores the index,
 * publishes the chosen type and shows its localized label.
 */
package welvivik.customerdetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.MutableLiveData;

import welvivik.binding.AgentFormBinding;

import app.databinding4.AbstractSetupStoreDiscountsBinding;

import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment;

import java.util.List;

public final class ItemSelectionListener implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final Object binding;
    public final List items;
    /**
     * Set only by the constructors, to 0 or 1, and it decides how owner, binding and items are
     * cast in onItemClick.
     */
    public final int kind;

    public ItemSelectionListener(EnterAayuCustomerDetailFragment fragment, AgentFormBinding binding, List plans) {
        this.kind = 0;
        this.owner = fragment;
        this.binding = binding;
        this.items = plans;
    }

    /**
     * The parameter order differs from the first constructor, with the list coming before the
     * binding.
     */
    public ItemSelectionListener(SetupStorePaymentsFragment fragment, List types, AbstractSetupStoreDiscountsBinding binding) {
        this.kind = 1;
        this.owner = fragment;
        this.items = types;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        // The clicked index is reused for every list a branch touches, so clicking the third entry
        // (index 2) reads element 2 from each of them.
        switch (this.kind) {
            case 0: {
                EnterAayuCustomerDetailFragment fragment = (EnterAayuCustomerDetailFragment) this.owner;
                AgentFormBinding binding = (AgentFormBinding) this.binding;
                List types = this.items;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(types, "$types");
                // The same index is used for the adapter items and for viewModel.welviVikItems, so both
                // lists must hold matching entries in the same order. An index past either list
                // throws IndexOutOfBoundsException.
                fragment.loadWelviVikImage(index);
                fragment.getViewModel().lastPhone = fragment.getViewModel().getWelviVikItems().get(index).getPlan();
                // A null binding is tolerated here, and then only the image and the view model
                // change. The other branch instead throws on a null binding.
                if (binding != null) {
                    AutoCompleteTextView dropdown = binding.dropdownInput;
                    if (dropdown != null) {
                        // Passing false stops AutoCompleteTextView from filtering against the text
                        // that was just set.
                        dropdown.setText((CharSequence) types.get(index), false);
                    }
                }
                return;
            }
            default: {
                SetupStorePaymentsFragment fragment = (SetupStorePaymentsFragment) this.owner;
                List types = this.items;
                AbstractSetupStoreDiscountsBinding binding = (AbstractSetupStoreDiscountsBinding) this.binding;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(types, "$phonepeTypes");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // cardTypeIndex is written before selectedCardType gets its new value, so an
                // observer of that LiveData that reads the index already sees the new one.
                fragment.getViewModel().cardTypeIndex = index;
                ((MutableLiveData) fragment.getViewModel().selectedCardType).setValue(types.get(index));
                AutoCompleteTextView dropdown = binding.generalItemsDropdown;
                Context context = fragment.getContext();
                // The shown text comes from cardTypes, read as string resource ids at the same
                // index, not from items. When the fragment has no Context, the dropdown text is
                // set to null.
                dropdown.setText((CharSequence) (context == null ? null : context.getString(((Number) fragment.getViewModel().cardTypes.get(index)).intValue())), false);
                return;
            }
        }
    }
}
