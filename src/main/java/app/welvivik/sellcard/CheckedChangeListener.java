/*
 * Reacts to a toggle on the SellCardBottomSheet: it posts an error message to the view model's
 * errorDialog when q_2.m holds for the phone number or for the chosen plan, and otherwise asks the
 * view model for service charges with the new checked state.
 */
package app.welvivik.sellcard;

import android.widget.CompoundButton;

import app.events.ValueHolder;
import app.snackbar.SnackBarMessage;

import bb0.q_2;

import com.alveza.mhcpanel.feature_welvivik.R;
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet;

import sa0.l_2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final SellCardBottomSheet bottomSheet;

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    SellCardBottomSheet bottomSheet = this.bottomSheet;
    int defaultValue = SellCardBottomSheet.DEFAULT_VALUE;
    l_2.g(bottomSheet, "this$0");
    SellCardBottomSheetViewModel viewModel = bottomSheet.getViewModel();
    // The phone number is checked first, so when both checks hold only the invalid-number message
    // is posted and no charges are fetched.
    if (q_2.m(viewModel.phoneNumber)) {
      viewModel.errorDialog.l(new ValueHolder<>(new SnackBarMessage(null, R.string.general_invalid_mobile_number, null, null, null, false, null,
              125)));
    } else if (q_2.m(viewModel.acsParamsPlan)) {
      viewModel.errorDialog.l(new ValueHolder<>(new SnackBarMessage(null, R.string.error_choose_plan, null, null, null, false, null, 125)));
    } else {
      viewModel.fetchServiceCharges(isChecked);
    }
  }

  public CheckedChangeListener(SellCardBottomSheet bottomSheet) {
    this.bottomSheet = bottomSheet;
  }
}
