/*
 * One click listener serves three kinds of click site, and the variant given to the constructor
 * decides how param1 and param2 are cast and which action runs. Variant 0 sends an active order
 * click to the holder's view model, variant 1 reports a prescription row's position to a list item
 * handler, and any other value sends the captured images to the import listener. The pair passed
 * in must match the variant, or the casts throw ClassCastException when the click happens.
 */
package app.click2;

import android.view.View;

import app.followup.ui.PrescriptionViewHolder;
import app.events.ValueHolder;
import app.navigation.NavGraphDirections;
import bravilin.BraviLinOrderViewModel;
import app.questionnaire.ui.CaptureImageViewHolder;

import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import kotlin.jvm.internal.Intrinsics;

import base.ListItemHandler;

public final class ClickHandler implements View.OnClickListener {

    public final int variant;
    public final Object param1;
    public final Object param2;

    public ClickHandler(final Object param1, final Object param2, final int variant) {
        this.variant = variant;
        this.param1 = param1;
        this.param2 = param2;
    }

            @Override
            public final void onClick(final View v) {
                // The casts and null checks run only on click, so a wrong pair fails then and not
                // at construction.
                switch(this.variant) {
                    case 0: {
                        ActiveOrdersViewState item = (ActiveOrdersViewState)this.param1;
                        OrderViewHolder.ActiveOrderViewHolder holder = (OrderViewHolder.ActiveOrderViewHolder)this.param2;
                        Intrinsics.checkNotNullParameter(item, "$item");
                        Intrinsics.checkNotNullParameter(holder, "this$0");
                        // A cancelled or declined order is ignored, and the click does nothing.
                        if (!item.cancelledOrDeclined()) {
                            BraviLinOrderViewModel viewModel = holder.getViewModel();
                            int orderId = item.getOrderId();
                            viewModel.onItemClicked(holder, item, null);
                        }
                        return;
                    }

                    case 1: {
                        ListItemHandler handler = (ListItemHandler)this.param1;
                        PrescriptionViewHolder holder = (PrescriptionViewHolder)this.param2;
                        Intrinsics.checkNotNullParameter(handler, "$this_run");
                        Intrinsics.checkNotNullParameter(holder, "this$0");
                        // The position is read when the click happens, not when the listener was
                        // created.
                        handler.onItemClick(holder.getAdapterPosition());
                        return;
                    }

                    default: {
                        CaptureImageViewHolder holder = (CaptureImageViewHolder)this.param1;
                        QuestionItem item = (QuestionItem)this.param2;
                        Intrinsics.checkNotNullParameter(holder, "this$0");
                        Intrinsics.checkNotNullParameter(item, "$item");
                        holder.getImportImageListener().onAnswersChanged(item, holder.capturedImages);
                        // The whole image list is redrawn after the listener has been given the
                        // current images.
                        holder.imageAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
