/*
 * Builds Android data binding objects for this module's order-management layouts, and maps view
 * tags back to layout resources. A layout resource id is first turned into a local number from 1
 * to 54 through a sparse table. A switch on that number then checks the root view's tag against
 * the single string expected for that layout and constructs the binding class named in that case.
 * A second table, keyed by the same tag strings, answers the reverse question of which layout
 * resource a tag belongs to. Layouts this mapper does not list give null or 0, and
 * collectDependencies returns four other mappers for the caller to consult.
 */
package com.alveza.mhcpanel.feature_oms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.oms.binding.ActiveOrderInfoBinding;
import app.oms.binding.ActiveOrdersBinding;
import app.oms.binding.BottomSheetSuggestMedicineSubstituteBinding;
import binding.ChatMessageTimeBinding;
import app.oms.binding.ChatOfferAcceptedItemBinding;
import app.oms.binding.ClosedOrderItemBinding2;
import app.oms.binding.DeclineOrderFragmentBinding;
import app.oms.binding.DeclineOrderFragmentBindingImpl;
import app.oms.binding.DeliveryOptionItemBindingImpl;
import app.oms.binding.DialogFragmentDeliveryTimeBinding;
import app.oms.binding.DrawViewBinding;
import app.oms.binding.ErxPrescriptionBinding;
import app.oms.binding.ItemViewMsgTypeFooterBinding;
import app.oms.binding.ItemViewOmsActiveOrderFilterBinding;
import app.oms.binding.MarkMedicineTutorialBinding;
import app.oms.binding.MedicineSubstituteSheetBindingImpl;
import app.oms.binding.MsgTypeAddressBindingImpl;
import app.oms.binding.MsgTypeDisclaimerBinding;
import app.oms.binding.MsgTypeImageBinding;
import app.oms.binding.MsgTypeOrderAcceptedBinding;
import app.oms.binding.MsgTypeOrderDeliveredBindingImpl;
import app.oms.binding.MsgTypeTextBindingImpl;
import app.oms.binding.OfferCancelledMessageBindingImpl;
import app.oms.binding.OfferRejectedMessageBinding;
import app.oms.binding.OfferedMedicineItemBinding;
import app.oms.binding.FenroLixBindingImpl;
import app.oms.binding.OmsClosedOrdersBindingImpl;
import app.oms.binding.OmsOrdersFragmentBinding;
import app.oms.binding.BraviLinOrderFilterBinding;
import app.oms.binding.OrderConfirmationDialogBinding;
import app.oms.binding.OrderCreatedMessageBinding;
import app.oms.binding.OrderCustomerDetailsBinding;
import app.oms.binding.OrderDetailsFragmentBindingImpl;
import app.oms.binding.OrderDetailsFragmentBindingImpl2;
import app.oms.binding.OrderDetailsImageBinding;
import binding.OrderPricingDetailsBinding;
import app.oms.binding.OrderRejectedBindingImpl;
import app.oms.binding.OrderSearchFragmentBinding;
import app.oms.binding.OrderStatusFilterDialogBinding;
import app.oms.binding.OrdersNavBinding;
import app.oms.binding.OutForDeliveryMessageBinding;
import app.oms.binding.PayingViaMessageBindingImpl;
import app.oms.binding.PaymentModesFragmentBinding;
import app.oms.binding.PharmacyDealBinding2;
import app.oms.binding.PhysicalPrescriptionBinding;
import app.oms.binding.PricingDetailsBinding;
import app.oms.binding.ProductNameBinding;
import app.oms.binding.RadioOptionBinding2;
import app.oms.binding.ReportCustomerDialogBinding;
import app.oms.binding.ReportCustomerSuccessBindingImpl;
import app.oms.binding.ShopCloseTimingBinding;
import app.oms.binding.SingleImageBindingImpl;
import app.oms.binding.SubstituteItemBindingImpl;
import app.oms.binding.UpdateOrderTutorialBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three parallel listings in agreement: the layout-to-number table, the numbered switch
 * cases, and the tag-to-layout map. Adding or removing a layout means touching all three with the
 * same tag string, or one lookup direction will disagree with the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local number from 1 to 54. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not one of ours". The
   * initial capacity of 54 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // The numbers follow the alphabetical order of the layout names, but only their pairing with
    // the switch cases matters. A new layout needs an unused number here and a case with that same
    // number in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_medicine_substitute, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shop_close_timing, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_suggest_medicine_substitute, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delivery_time, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_oms_order_confirmation, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_oms_search_order_filter_by_status, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_oms_search_order_filter_by_time, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_customer_confirmation, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_order_tutorial, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decline_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_medicine_tutorial, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_physical_prescription, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_chat, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_order_closed, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_orders, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_orders_active, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_pricing_details, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_report_customer, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oms_search_order, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_container, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_modes, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_customer_success, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_erx, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_physical_prescription, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_delivery_option, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_address, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_disclaimer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_footer, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_image, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_offer_accepted, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_offer_rejected, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_order_accepted, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_order_cancelled, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_order_created, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_order_delivered, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_order_rejected, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_out_for_delivery, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_paying_via, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_msg_type_text, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_no_substitute_available, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_oms_active_order_filter, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_oms_order_active, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_oms_order_closed, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_order_details_image, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_order_medicine, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_order_product, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_order_rating_remark, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_substitute_medicine_option, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_view_physical_prescription, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oms_order_customer_details, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oms_order_pricing_details, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oms_chat_message_time, 53);
    // Last entry, number 54; it must match the final case in the switch and the last key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_erx, 54);
  }

  /**
   * Lists the other mappers whose layouts and ids sit outside this module, so a caller that merges
   * mappers can also search them. The list is built fresh on each call and holds four entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper comes from the androidx data binding library itself; the other
    // three come from other modules or libraries that this module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveza.image_marker.DataBinderMapperImpl());
    result.add(new com.alveza.mhcpanel.common_ui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout. For a known layoutId it requires the root view's tag to equal
   * "layout/<name>_0" for that same layout, and then returns a new binding built over that view. A
   * view with no tag throws RuntimeException, a wrong tag throws IllegalArgumentException, and an
   * unknown layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: for R.layout.fragment_oms_chat the table gives 13. For a layout id from another
    // module, the key is absent and the result is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole block, so layouts that are not ours fall straight through to
    // the null return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, because the tag check below
      // applies only to this module's layouts.
      final Object tag = view.getTag();
      // A missing tag fails fast with a RuntimeException, before any case compares strings. This
      // holds even for a layout this mapper lists.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal string and constructs one class. The class is
      // written into each case and is not derived from the layout name, so several layouts map to
      // classes whose names differ from the layout file. Every case either returns or throws, so
      // none reaches the final return null.
      switch(localizedLayoutId) {
        // Layout bottom_sheet_medicine_substitute is bound with
        // MedicineSubstituteSheetBindingImpl. The string comparison is constant.equals(tag), so a
        // tag of any non-String type simply fails the match rather than throwing a
        // ClassCastException.
        case  1: {
          if ("layout/bottom_sheet_medicine_substitute_0".equals(tag)) {
            return new MedicineSubstituteSheetBindingImpl(bindingComponent, view);
          }
          // Each case ends this way: a tag that does not match throws IllegalArgumentException
          // naming the layout and the received tag. For example, a tag of
          // "layout/bottom_sheet_medicine_substitute_1" is rejected, because only the _0 form is
          // accepted here.
          throw new IllegalArgumentException("The tag for bottom_sheet_medicine_substitute is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bottom_sheet_shop_close_timing_0".equals(tag)) {
            return new ShopCloseTimingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shop_close_timing is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bottom_sheet_suggest_medicine_substitute_0".equals(tag)) {
            return new BottomSheetSuggestMedicineSubstituteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_suggest_medicine_substitute is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_fragment_delivery_time_0".equals(tag)) {
            return new DialogFragmentDeliveryTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_delivery_time is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_oms_order_confirmation_0".equals(tag)) {
            return new OrderConfirmationDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oms_order_confirmation is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_oms_search_order_filter_by_status_0".equals(tag)) {
            return new OrderStatusFilterDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oms_search_order_filter_by_status is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_oms_search_order_filter_by_time_0".equals(tag)) {
            return new BraviLinOrderFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oms_search_order_filter_by_time is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_report_customer_confirmation_0".equals(tag)) {
            return new ReportCustomerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_customer_confirmation is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_update_order_tutorial_0".equals(tag)) {
            return new UpdateOrderTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_order_tutorial is invalid. Received: " + tag);
        }
        // fragment_decline_order uses DeclineOrderFragmentBindingImpl. Compare case 18, which uses
        // DeclineOrderFragmentBinding for a different layout.
        case  10: {
          if ("layout/fragment_decline_order_0".equals(tag)) {
            return new DeclineOrderFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decline_order is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_mark_medicine_tutorial_0".equals(tag)) {
            return new MarkMedicineTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_medicine_tutorial is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_mark_physical_prescription_0".equals(tag)) {
            return new DrawViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_physical_prescription is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, v, R.layout.fragment_oms_chat) looks up 13, requires
        // the tag "layout/fragment_oms_chat_0", and returns a FenroLixBindingImpl over v.
        case  13: {
          if ("layout/fragment_oms_chat_0".equals(tag)) {
            return new FenroLixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_chat is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_oms_order_closed_0".equals(tag)) {
            return new OmsClosedOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_order_closed is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_oms_orders_0".equals(tag)) {
            return new OmsOrdersFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_orders is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_oms_orders_active_0".equals(tag)) {
            return new ActiveOrdersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_orders_active is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_oms_pricing_details_0".equals(tag)) {
            return new PricingDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_pricing_details is invalid. Received: " + tag);
        }
        // The report-customer fragment layout is bound with DeclineOrderFragmentBinding, not with
        // a class named after the report screen. Changing either class affects this layout.
        case  18: {
          if ("layout/fragment_oms_report_customer_0".equals(tag)) {
            return new DeclineOrderFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_report_customer is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_oms_search_order_0".equals(tag)) {
            return new OrderSearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oms_search_order is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_order_container_0".equals(tag)) {
            return new OrdersNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_container is invalid. Received: " + tag);
        }
        // fragment_order_details uses OrderDetailsFragmentBindingImpl. Case 24 uses the separate
        // class OrderDetailsFragmentBindingImpl2.
        case  21: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new OrderDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_payment_modes_0".equals(tag)) {
            return new PaymentModesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_modes is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_report_customer_success_0".equals(tag)) {
            return new ReportCustomerSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_customer_success is invalid. Received: " + tag);
        }
        // fragment_view_erx is bound with OrderDetailsFragmentBindingImpl2, while view_erx in case
        // 54 uses ErxPrescriptionBinding. The two erx layouts therefore get different binding
        // types.
        case  24: {
          if ("layout/fragment_view_erx_0".equals(tag)) {
            return new OrderDetailsFragmentBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_erx is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_view_physical_prescription_0".equals(tag)) {
            return new PhysicalPrescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_physical_prescription is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_view_delivery_option_0".equals(tag)) {
            return new DeliveryOptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_delivery_option is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_view_msg_type_address_0".equals(tag)) {
            return new MsgTypeAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_address is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_view_msg_type_disclaimer_0".equals(tag)) {
            return new MsgTypeDisclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_disclaimer is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_view_msg_type_footer_0".equals(tag)) {
            return new ItemViewMsgTypeFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_footer is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_view_msg_type_image_0".equals(tag)) {
            return new MsgTypeImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_image is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_view_msg_type_offer_accepted_0".equals(tag)) {
            return new ChatOfferAcceptedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_offer_accepted is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_view_msg_type_offer_rejected_0".equals(tag)) {
            return new OfferRejectedMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_offer_rejected is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_view_msg_type_order_accepted_0".equals(tag)) {
            return new MsgTypeOrderAcceptedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_order_accepted is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_view_msg_type_order_cancelled_0".equals(tag)) {
            return new OfferCancelledMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_order_cancelled is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_view_msg_type_order_created_0".equals(tag)) {
            return new OrderCreatedMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_order_created is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_view_msg_type_order_delivered_0".equals(tag)) {
            return new MsgTypeOrderDeliveredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_order_delivered is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_view_msg_type_order_rejected_0".equals(tag)) {
            return new OrderRejectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_order_rejected is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_view_msg_type_out_for_delivery_0".equals(tag)) {
            return new OutForDeliveryMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_out_for_delivery is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_view_msg_type_paying_via_0".equals(tag)) {
            return new PayingViaMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_paying_via is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_view_msg_type_text_0".equals(tag)) {
            return new MsgTypeTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_msg_type_text is invalid. Received: " + tag);
        }
        // item_view_no_substitute_available is bound with RadioOptionBinding2. Code that casts the
        // returned binding must expect that type for this layout.
        case  41: {
          if ("layout/item_view_no_substitute_available_0".equals(tag)) {
            return new RadioOptionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_no_substitute_available is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_view_oms_active_order_filter_0".equals(tag)) {
            return new ItemViewOmsActiveOrderFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_oms_active_order_filter is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_view_oms_order_active_0".equals(tag)) {
            return new ActiveOrderInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_oms_order_active is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_view_oms_order_closed_0".equals(tag)) {
            return new ClosedOrderItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_oms_order_closed is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_view_order_details_image_0".equals(tag)) {
            return new OrderDetailsImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_order_details_image is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_view_order_medicine_0".equals(tag)) {
            return new OfferedMedicineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_order_medicine is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_view_order_product_0".equals(tag)) {
            return new PharmacyDealBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_order_product is invalid. Received: " + tag);
        }
        // item_view_order_rating_remark is bound with ProductNameBinding.
        case  48: {
          if ("layout/item_view_order_rating_remark_0".equals(tag)) {
            return new ProductNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_order_rating_remark is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_view_substitute_medicine_option_0".equals(tag)) {
            return new SubstituteItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_substitute_medicine_option is invalid. Received: " + tag);
        }
        // item_view_view_physical_prescription is bound with SingleImageBindingImpl.
        // fragment_view_physical_prescription in case 25 uses PhysicalPrescriptionBinding instead.
        case  50: {
          if ("layout/item_view_view_physical_prescription_0".equals(tag)) {
            return new SingleImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_view_physical_prescription is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/layout_oms_order_customer_details_0".equals(tag)) {
            return new OrderCustomerDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_oms_order_customer_details is invalid. Received: " + tag);
        }
        // OrderPricingDetailsBinding is imported from the package named binding, not
        // app.oms.binding. The class used for this layout therefore depends on that import.
        case  52: {
          if ("layout/layout_oms_order_pricing_details_0".equals(tag)) {
            return new OrderPricingDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_oms_order_pricing_details is invalid. Received: " + tag);
        }
        // ChatMessageTimeBinding is also imported from the package named binding.
        case  53: {
          if ("layout/oms_chat_message_time_0".equals(tag)) {
            return new ChatMessageTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oms_chat_message_time is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/view_erx_0".equals(tag)) {
            return new ErxPrescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_erx is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the table (lookup result 0), because every listed
    // case returns or throws. A null result tells the caller that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Multi-root variant. When the array is non-empty and the layout is one of ours, it only checks
   * that the first view has a tag. On every path that does not throw, it returns null, for known
   * and unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout table as the single-view method, so the same 0-for-unknown rule applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws RuntimeException with the same message as the single-view method when the first
        // view of one of our layouts has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed here for any of the 54 layouts, so callers get null both for our
    // layouts with a tagged first view and for layouts that are not ours.
    return null;
  }

  /**
   * This module's bindings are handed their variables through setters, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/view_erx_0" returns
   * R.layout.view_erx, while "layout/view_erx_1" and any tag from another module return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This lookup never throws for a missing tag,
    // unlike getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The keys are exactly the strings that getDataBinder compares against, so a tag accepted
    // there resolves here to the layout that produced it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer, which is mapped to 0 rather than unboxed. Callers cannot
    // tell a null tag from an unknown one, because both yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag map in a nested class, so the map is filled by this class's static initializer
   * the first time sKeys is accessed, not when DataBinderMapperImpl itself loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<layout name>_0"; values are R.layout ids. The 54
     * entries mirror INTERNAL_LAYOUT_ID_LOOKUP one for one, in the opposite direction.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key must equal, character for character, the string tested in the matching switch
      // case. A typo in either place would let getDataBinder and getLayoutId disagree for that
      // layout.
      sKeys.put("layout/bottom_sheet_medicine_substitute_0", R.layout.bottom_sheet_medicine_substitute);
      sKeys.put("layout/bottom_sheet_shop_close_timing_0", R.layout.bottom_sheet_shop_close_timing);
      sKeys.put("layout/bottom_sheet_suggest_medicine_substitute_0", R.layout.bottom_sheet_suggest_medicine_substitute);
      sKeys.put("layout/dialog_fragment_delivery_time_0", R.layout.dialog_fragment_delivery_time);
      sKeys.put("layout/dialog_oms_order_confirmation_0", R.layout.dialog_oms_order_confirmation);
      sKeys.put("layout/dialog_oms_search_order_filter_by_status_0", R.layout.dialog_oms_search_order_filter_by_status);
      sKeys.put("layout/dialog_oms_search_order_filter_by_time_0", R.layout.dialog_oms_search_order_filter_by_time);
      sKeys.put("layout/dialog_report_customer_confirmation_0", R.layout.dialog_report_customer_confirmation);
      sKeys.put("layout/dialog_update_order_tutorial_0", R.layout.dialog_update_order_tutorial);
      sKeys.put("layout/fragment_decline_order_0", R.layout.fragment_decline_order);
      sKeys.put("layout/fragment_mark_medicine_tutorial_0", R.layout.fragment_mark_medicine_tutorial);
      sKeys.put("layout/fragment_mark_physical_prescription_0", R.layout.fragment_mark_physical_prescription);
      sKeys.put("layout/fragment_oms_chat_0", R.layout.fragment_oms_chat);
      sKeys.put("layout/fragment_oms_order_closed_0", R.layout.fragment_oms_order_closed);
      sKeys.put("layout/fragment_oms_orders_0", R.layout.fragment_oms_orders);
      sKeys.put("layout/fragment_oms_orders_active_0", R.layout.fragment_oms_orders_active);
      sKeys.put("layout/fragment_oms_pricing_details_0", R.layout.fragment_oms_pricing_details);
      sKeys.put("layout/fragment_oms_report_customer_0", R.layout.fragment_oms_report_customer);
      sKeys.put("layout/fragment_oms_search_order_0", R.layout.fragment_oms_search_order);
      sKeys.put("layout/fragment_order_container_0", R.layout.fragment_order_container);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_payment_modes_0", R.layout.fragment_payment_modes);
      sKeys.put("layout/fragment_report_customer_success_0", R.layout.fragment_report_customer_success);
      sKeys.put("layout/fragment_view_erx_0", R.layout.fragment_view_erx);
      sKeys.put("layout/fragment_view_physical_prescription_0", R.layout.fragment_view_physical_prescription);
      sKeys.put("layout/item_view_delivery_option_0", R.layout.item_view_delivery_option);
      sKeys.put("layout/item_view_msg_type_address_0", R.layout.item_view_msg_type_address);
      sKeys.put("layout/item_view_msg_type_disclaimer_0", R.layout.item_view_msg_type_disclaimer);
      sKeys.put("layout/item_view_msg_type_footer_0", R.layout.item_view_msg_type_footer);
      sKeys.put("layout/item_view_msg_type_image_0", R.layout.item_view_msg_type_image);
      sKeys.put("layout/item_view_msg_type_offer_accepted_0", R.layout.item_view_msg_type_offer_accepted);
      sKeys.put("layout/item_view_msg_type_offer_rejected_0", R.layout.item_view_msg_type_offer_rejected);
      sKeys.put("layout/item_view_msg_type_order_accepted_0", R.layout.item_view_msg_type_order_accepted);
      sKeys.put("layout/item_view_msg_type_order_cancelled_0", R.layout.item_view_msg_type_order_cancelled);
      sKeys.put("layout/item_view_msg_type_order_created_0", R.layout.item_view_msg_type_order_created);
      sKeys.put("layout/item_view_msg_type_order_delivered_0", R.layout.item_view_msg_type_order_delivered);
      sKeys.put("layout/item_view_msg_type_order_rejected_0", R.layout.item_view_msg_type_order_rejected);
      sKeys.put("layout/item_view_msg_type_out_for_delivery_0", R.layout.item_view_msg_type_out_for_delivery);
      sKeys.put("layout/item_view_msg_type_paying_via_0", R.layout.item_view_msg_type_paying_via);
      sKeys.put("layout/item_view_msg_type_text_0", R.layout.item_view_msg_type_text);
      sKeys.put("layout/item_view_no_substitute_available_0", R.layout.item_view_no_substitute_available);
      sKeys.put("layout/item_view_oms_active_order_filter_0", R.layout.item_view_oms_active_order_filter);
      sKeys.put("layout/item_view_oms_order_active_0", R.layout.item_view_oms_order_active);
      sKeys.put("layout/item_view_oms_order_closed_0", R.layout.item_view_oms_order_closed);
      sKeys.put("layout/item_view_order_details_image_0", R.layout.item_view_order_details_image);
      sKeys.put("layout/item_view_order_medicine_0", R.layout.item_view_order_medicine);
      sKeys.put("layout/item_view_order_product_0", R.layout.item_view_order_product);
      sKeys.put("layout/item_view_order_rating_remark_0", R.layout.item_view_order_rating_remark);
      sKeys.put("layout/item_view_substitute_medicine_option_0", R.layout.item_view_substitute_medicine_option);
      sKeys.put("layout/item_view_view_physical_prescription_0", R.layout.item_view_view_physical_prescription);
      sKeys.put("layout/layout_oms_order_customer_details_0", R.layout.layout_oms_order_customer_details);
      sKeys.put("layout/layout_oms_order_pricing_details_0", R.layout.layout_oms_order_pricing_details);
      sKeys.put("layout/oms_chat_message_time_0", R.layout.oms_chat_message_time);
      // Final entry, pairing the view_erx tag with its layout. It matches case 54 of the switch
      // and the last entry of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_erx_0", R.layout.view_erx);
    }
  }
}
