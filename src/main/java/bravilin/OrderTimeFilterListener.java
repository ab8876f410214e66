/*
 * Maps the radio option picked in the order time filter dialog to an OrderFilterByTime, publishes
 * it to the fragment's view model and then closes the dialog. The fragment and dialog are given
 * when the listener is built, and the dialog is cancelled only after the new filter has been set.
 */
package bravilin;

import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment;
import com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByTime;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTimeFilterListener implements RadioGroup.OnCheckedChangeListener {
    public final AlertDialog dialog;
    public final BraviLinOrderFragment fragment;

    public OrderTimeFilterListener(BraviLinOrderFragment braviLinOrderFragment, AlertDialog dialog) {
        this.fragment = braviLinOrderFragment;
        this.dialog = dialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        OrderFilterByTime orderFilterByTime;
        BraviLinOrderFragment braviLinOrderFragment = this.fragment;
        // These null checks on the captured fragment and dialog throw before any filter is changed
        // if either one is null.
        Intrinsics.checkNotNullParameter(braviLinOrderFragment, "this$0");
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The ids are compared in order and the first match decides the time range; each listed
        // option maps to exactly one value.
        if (checkedId == R.id.oms_search_order_filter_by_time_dialog_option1_all_time) {
            orderFilterByTime = OrderFilterByTime.ALL_TIME;
        } else if (checkedId == R.id.oms_search_order_filter_by_time_dialog_option2_this_week) {
            orderFilterByTime = OrderFilterByTime.THIS_WEEK;
        } else if (checkedId == R.id.oms_search_order_filter_by_time_dialog_option3_last_week) {
            orderFilterByTime = OrderFilterByTime.LAST_WEEK;
        } else if (checkedId == R.id.oms_search_order_filter_by_time_dialog_option4_this_month) {
            orderFilterByTime = OrderFilterByTime.THIS_MONTH;
        } else {
            // An id that matches no option, such as -1 when the group's check is cleared, falls
            // back to ALL_TIME.
            orderFilterByTime = checkedId == R.id.oms_search_order_filter_by_time_dialog_option5_last_month ? OrderFilterByTime.LAST_MONTH : OrderFilterByTime.ALL_TIME;
        }
        // Publish the chosen time filter to the view model
        braviLinOrderFragment.getViewModel().getTimeFilter().setValue(orderFilterByTime);
        // cancel closes the dialog right after each pick and also runs any cancel listener set on
        // the dialog.
        dialog.cancel();
    }
}
