/*
 * Maps the radio option picked in the order status filter dialog to an OrderFilterByStatus,
 * publishes it to the fragment's view model and then closes the dialog. The fragment and dialog
 * are given when the listener is built. The dialog is cancelled only after the new filter is set,
 * so observers of the status filter see the change even as the dialog goes away.
 */
package bravilin;

import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment;
import com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusFilterListener implements RadioGroup.OnCheckedChangeListener {
    public final AlertDialog dialog;
    public final BraviLinOrderFragment fragment;

    public OrderStatusFilterListener(BraviLinOrderFragment braviLinOrderFragment, AlertDialog dialog) {
        this.fragment = braviLinOrderFragment;
        this.dialog = dialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        OrderFilterByStatus orderFilterByStatus;
        BraviLinOrderFragment braviLinOrderFragment = this.fragment;
        // These null checks on the captured fragment and dialog throw before any filter is changed
        // if either one is null.
        Intrinsics.checkNotNullParameter(braviLinOrderFragment, "this$0");
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The ids are compared one by one and the first match decides the status; each listed
        // option maps to exactly one value.
        if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option1_all_order) {
            orderFilterByStatus = OrderFilterByStatus.ALL;
        } else if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option2_pending) {
            orderFilterByStatus = OrderFilterByStatus.PENDING;
        } else if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option3_price_sent) {
            orderFilterByStatus = OrderFilterByStatus.PRICE_SENT;
        } else if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option4_dispatched) {
            orderFilterByStatus = OrderFilterByStatus.DISPATCHED;
        } else if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option5_delivered) {
            orderFilterByStatus = OrderFilterByStatus.DELIVERED;
        } else if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option7_cancelled) {
            orderFilterByStatus = OrderFilterByStatus.CANCELLED;
        } else if (checkedId == R.id.oms_search_order_filter_by_status_dialog_option8_declined) {
            orderFilterByStatus = OrderFilterByStatus.DECLINED;
        } else {
            // An id that matches no option, such as -1 when the group's check is cleared, falls
            // back to ALL.
            orderFilterByStatus = checkedId == R.id.oms_search_order_filter_by_status_dialog_option9_confirmed ? OrderFilterByStatus.CONFIRMED : OrderFilterByStatus.ALL;
        }
        // Publish the chosen status filter to the view model
        braviLinOrderFragment.getViewModel().getStatusFilter().setValue(orderFilterByStatus);
        // cancel closes the dialog right after each pick and also runs any cancel listener set on
        // the dialog.
        dialog.cancel();
    }
}
