/*
 * Turns the selected radio button of the shop close timing sheet into a numeric choice stored in a
 * shared IntRef, and enables or disables the proceed button to match.
 */
package app.oms;

import android.widget.RadioGroup;

import com.alveza.mhcpanel.feature_oms.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.oms.binding.MedicineOptionsBinding;

public final class ShopCloseTimingListener implements RadioGroup.OnCheckedChangeListener {
    public final MedicineOptionsBinding binding;
    /**
     * Receives 1 to 5 for the five known options and -1 for anything else.
     */
    public final Ref.IntRef whence;

    public ShopCloseTimingListener(MedicineOptionsBinding medicineOptionsBinding, Ref.IntRef intRef) {
        this.binding = medicineOptionsBinding;
        this.whence = intRef;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MedicineOptionsBinding medicineOptionsBinding = this.binding;
        Ref.IntRef intRef = this.whence;
        Intrinsics.checkNotNullParameter(medicineOptionsBinding, "$binding");
        Intrinsics.checkNotNullParameter(intRef, "$whence");
        // Enabled up front; only the fallthrough below disables it again, so every known option
        // leaves the button enabled.
        medicineOptionsBinding.proceedButton.setEnabled(true);
        if (i == R.id.shop_close_timing_bottom_sheet_option1) {
            intRef.element = 1;
            return;
        }
        if (i == R.id.shop_close_timing_bottom_sheet_option2) {
            intRef.element = 2;
            return;
        }
        if (i == R.id.shop_close_timing_bottom_sheet_option3) {
            intRef.element = 3;
            return;
        }
        if (i == R.id.shop_close_timing_bottom_sheet_option4) {
            intRef.element = 4;
            return;
        }
        if (i == R.id.shop_close_timing_bottom_sheet_option5) {
            intRef.element = 5;
            return;
        }
        // Any other id, such as the -1 that RadioGroup reports when the check is cleared, disables
        // proceed and marks that no choice was made.
        medicineOptionsBinding.proceedButton.setEnabled(false);
        intRef.element = -1;
    }
}
