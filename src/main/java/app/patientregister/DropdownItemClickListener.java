/*
 * Handles a pick in the relation dropdown by storing the picked position in the view model and
 * then showing the matching option text in the dropdown.
 */
package app.patientregister;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.binding2.PatientRegisterBaseBinding;

import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final PatientRegisterBaseBinding binding;
    public final PatientRegisterFragment fragment;
    public DropdownItemClickListener(PatientRegisterFragment fragment, PatientRegisterBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        PatientRegisterFragment fragment = this.fragment;
        PatientRegisterBaseBinding binding = this.binding;
        int i = PatientRegisterFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The index is stored first and the text only mirrors it, so code reading the view model
        // sees the choice even if setting the text later throws.
        fragment.getViewModel().getSelectedRelationIndex().setValue(Integer.valueOf(position));
        AutoCompleteTextView autoCompleteTextView = binding.relationDropdown;
        Object mValue = fragment.getViewModel().getRelationOptions().getValue();
        // Throws if relationOptions holds no list yet; a position beyond the end of the list
        // throws from get().
        Intrinsics.checkNotNull(mValue);
        // Passing false to setText keeps the dropdown from filtering its suggestions down to the
        // new text.
        autoCompleteTextView.setText((CharSequence) ((List) mValue).get(position), false);
    }
}
