/*
 * Writes the date picker's confirmed selection into the register view model's nationalId as a
 * decimal string.
 */
package app.patientregister;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final PatientRegisterFragment fragment;
    public DatePickedListener(PatientRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        PatientRegisterFragment fragment = this.fragment;
        Long it = selection;
        // Throws if the stored fragment reference is null, before any value is written.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String str;
        // A null selection clears the field to an empty string; otherwise a selection of 86400000
        // becomes "86400000".
        if (it == null) {
            str = "";
        } else {
            str = String.valueOf(it.longValue());
        }
        fragment.getViewModel().nationalId.setValue(str);
    }
}
